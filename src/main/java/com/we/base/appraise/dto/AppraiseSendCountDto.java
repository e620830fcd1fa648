/*
 * Pairs a user id with how many appraisals that user sent; its shape and equality rules mirror the
 * received-count holder, with sendCount in place of getCount.
 */
package com.we.base.appraise.dto;

public class AppraiseSendCountDto {
    // 用户id
    private long userId;
    // 发出的评价次数
    private int sendCount;

    public AppraiseSendCountDto() {
    }

    public long getUserId() {
        return this.userId;
    }

    public int getSendCount() {
        return this.sendCount;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    /**
     * Equal only when userId and sendCount both match and the other object's canEqual accepts this
     * one.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AppraiseSendCountDto)) {
            return false;
        } else {
            AppraiseSendCountDto other = (AppraiseSendCountDto) o;
            if (!other.canEqual(this)) {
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
        return other instanceof AppraiseSendCountDto;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        long userId = this.getUserId();
        // Example: userId 2 and sendCount 7 give (1*59+2)*59+7 = 3606; the xor fold leaves small
        // non-negative ids unchanged.
        result = result * PRIME + (int)(userId >>> 32 ^ userId);
        result = result * PRIME + this.getSendCount();
        return result;
    }

    public String toString() {
        return "AppraiseSendCountDto(userId=" + this.getUserId() + ", sendCount=" + this.getSendCount() + ")";
    }
}
