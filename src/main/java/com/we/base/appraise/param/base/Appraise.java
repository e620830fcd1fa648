/*
 * Shared parameter shape for an appraisal; Lombok's @Data generates getters, setters, equals,
 * hashCode and toString from these eight fields.
 */
package com.we.base.appraise.param.base;

import lombok.Data;

@Data
public class Appraise
{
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
     * Declared explicitly because the other constructors would otherwise remove Java's default
     * no-argument one, which setter-based filling needs.
     */
    public Appraise()
    {
    }

    /**
     * Leaves objectUserId at its default 0; only the eight-argument form sets it.
     */
    public Appraise(long objectId, int objectType, int productType, int weight, int count, String content,long createrId)
    {
        this.objectId = objectId;
        this.objectType = objectType;
        this.productType = productType;
        this.weight = weight;
        this.count = count;
        this.content = content;
        this.createrId = createrId;
    }

    public Appraise(long objectId, long objectUserId, int objectType, int productType, int weight, int count, String content,long createrId)
    {
        this.objectId = objectId;
        this.objectUserId = objectUserId;
        this.objectType = objectType;
        this.productType = productType;
        this.weight = weight;
        this.count = count;
        this.content = content;
        this.createrId = createrId;
    }
}
