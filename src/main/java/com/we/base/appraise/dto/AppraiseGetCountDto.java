/*
 * Pairs a user id with how many appraisals that user received; equals, hashCode and toString cover
 * both fields.
 */
package com.we.base.appraise.dto;

public class AppraiseGetCountDto {
    // 用户id
    private long userId;
    // 获得的评价次数
    private int getCount;

    /**
     * Both fields start at zero until the setters run.
     */
    public AppraiseGetCountDto() {
    }

    public long getUserId() {
        return this.userId;
    }

    public int getGetCount() {
        return this.getCount;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setGetCount(int getCount) {
        this.getCount = getCount;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AppraiseGetCountDto)) {
            return false;
        } else {
            AppraiseGetCountDto other = (AppraiseGetCountDto) o;
            // Checks canEqual on the other object first so equality stays symmetric with
            // subclasses.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getUserId() != other.getUserId()) {
                return false;
            } else if (this.getGetCount() != other.getGetCount()) {
                return false;
            } else {
                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof AppraiseGetCountDto;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        long userId = this.getUserId();
        // userId is folded into an int by xor-ing its top 32 bits into the bottom 32 before mixing
        // with 59; userId 3 and getCount 4 give (1*59+3)*59+4 = 3662.
        result = result * PRIME + (int)(userId >>> 32 ^ userId);
        result = result * PRIME + this.getGetCount();
        return result;
    }

    public String toString() {
        return "AppraiseGetCountDto(userId=" + this.getUserId() + ", getCount=" + this.getGetCount() + ")";
    }
}
