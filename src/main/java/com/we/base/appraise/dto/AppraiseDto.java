/*
 * Carries one appraisal record: an id, the target object and its owning user, two category codes,
 * weight, count, text and creator. The no-argument constructor is followed by setters, and the
 * fields are read back through getters. equals, hashCode and toString all read the same nine
 * fields through those getters, so they stay consistent with each other. content is the only
 * reference field, and each of the three handles it being null.
 */
package com.we.base.appraise.dto;

public class AppraiseDto {
    // api生成的kid
    private long id;
    // 要评价的对象id
    private long objectId;
    // 被评价的用户（对应account——id)
    private long objectUserId;
    // 要评价的对象类目
    private int objectType;
    // 评价对象的productType
    private int productType;
    // 评价的权重
    private int weight;
    // 评价的数量
    private int count;
    // 评价的内容
    private String content;
    // 评价创建者id
    private long createrId;

    /**
     * Leaves every numeric field at zero and content at null until the setters run.
     */
    public AppraiseDto() {
    }

    public long getId() {
        return this.id;
    }

    public long getObjectId() {
        return this.objectId;
    }

    public long getObjectUserId() {
        return this.objectUserId;
    }

    public int getObjectType() {
        return this.objectType;
    }

    public int getProductType() {
        return this.productType;
    }

    public int getWeight() {
        return this.weight;
    }

    public int getCount() {
        return this.count;
    }

    public String getContent() {
        return this.content;
    }

    public long getCreaterId() {
        return this.createrId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setObjectUserId(long objectUserId) {
        this.objectUserId = objectUserId;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreaterId(long createrId) {
        this.createrId = createrId;
    }

    /**
     * Two instances are equal only when all nine fields match; the order of checks only decides
     * which mismatch returns first.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AppraiseDto)) {
            return false;
        } else {
            AppraiseDto other = (AppraiseDto) o;
            // Asks the other object whether it accepts this one, so a subclass that narrows
            // canEqual is unequal to a plain AppraiseDto from either side.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getId() != other.getId()) {
                return false;
            } else if (this.getObjectId() != other.getObjectId()) {
                return false;
            } else if (this.getObjectUserId() != other.getObjectUserId()) {
                return false;
            } else if (this.getObjectType() != other.getObjectType()) {
                return false;
            } else if (this.getProductType() != other.getProductType()) {
                return false;
            } else if (this.getWeight() != other.getWeight()) {
                return false;
            } else if (this.getCount() != other.getCount()) {
                return false;
            } else {
                Object thisContent = this.getContent();
                Object otherContent = other.getContent();
                // Null-safe content check: two null contents count as equal, a null and a non-null
                // do not, otherwise String.equals decides.
                if (thisContent == null) {
                    if (otherContent != null) {
                        return false;
                    }
                } else if (!thisContent.equals(otherContent)) {
                    return false;
                }

                if (this.getCreaterId() != other.getCreaterId()) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Hook for equals; a subclass that adds fields can override it to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AppraiseDto;
    }

    /**
     * Mixes exactly the fields equals compares, so equal objects always hash alike.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        long id = this.getId();
        // Folds a long into an int by xor-ing its high 32 bits into the low 32; for id 1 that
        // gives 1, and result becomes 1 * 59 + 1 = 60. Int overflow in later steps just wraps.
        result = result * PRIME + (int)(id >>> 32 ^ id);
        long objectId = this.getObjectId();
        result = result * PRIME + (int)(objectId >>> 32 ^ objectId);
        long objectUserId = this.getObjectUserId();
        result = result * PRIME + (int)(objectUserId >>> 32 ^ objectUserId);
        result = result * PRIME + this.getObjectType();
        result = result * PRIME + this.getProductType();
        result = result * PRIME + this.getWeight();
        result = result * PRIME + this.getCount();
        Object content = this.getContent();
        // A null content adds 0, matching equals treating two nulls as equal.
        result = result * PRIME + (content == null ? 0 : content.hashCode());
        long createrId = this.getCreaterId();
        result = result * PRIME + (int)(createrId >>> 32 ^ createrId);
        return result;
    }

    public String toString() {
        // A null content prints as the text null.
        return "AppraiseDto(id=" + this.getId() + ", objectId=" + this.getObjectId() + ", objectUserId=" + this.getObjectUserId() + ", objectType=" + this.getObjectType() + ", productType=" + this.getProductType() + ", weight=" + this.getWeight() + ", count=" + this.getCount() + ", content=" + this.getContent() + ", createrId=" + this.getCreaterId() + ")";
    }
}
