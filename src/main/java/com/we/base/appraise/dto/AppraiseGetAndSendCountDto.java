/*
 * Holds one user's tally of appraisals received and sent. Equality, hashing and the text form all
 * use the same three fields, read through the getters.
 */
package com.we.base.appraise.dto;

public class AppraiseGetAndSendCountDto {
    // 收到的评价次数
    private int getCount;
    // 用户id
    private long userId;
    // 发出的评价次数
    private int sendCount;

    public AppraiseGetAndSendCountDto() {
    }

    public int getGetCount() {
        return this.getCount;
    }

    public long getUserId() {
        return this.userId;
    }

    public int getSendCount() {
        return this.sendCount;
    }

    public void setGetCount(int getCount) {
        this.getCount = getCount;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AppraiseGetAndSendCountDto)) {
            return false;
        } else {
            AppraiseGetAndSendCountDto other = (AppraiseGetAndSendCountDto) o;
            // The reverse canEqual check keeps equals symmetric if a subclass narrows what it
            // accepts.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getGetCount() != other.getGetCount()) {
                return false;
            } else if (this.getUserId() != other.getUserId()) {
                return false;
            } else if (this.getSendCount() != other.getSendCount()) {
                return false;
            } else {
                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof AppraiseGetAndSendCountDto;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // Starts at 1, multiplies by 59 and adds each field, with the long userId first folded to
        // an int by xor-ing its upper and lower halves; getCount 2, userId 5 and sendCount 3 give
        // ((1*59+2)*59+5)*59+3 = 212639.
        result = result * PRIME + this.getGetCount();
        long userId = this.getUserId();
        result = result * PRIME + (int)(userId >>> 32 ^ userId);
        result = result * PRIME + this.getSendCount();
        return result;
    }

    public String toString() {
        return "AppraiseGetAndSendCountDto(getCount=" + this.getGetCount() + ", userId=" + this.getUserId() + ", sendCount=" + this.getSendCount() + ")";
    }
}
