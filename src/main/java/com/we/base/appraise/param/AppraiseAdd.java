/*
 * Parameter type for adding an appraisal; it adds no fields and hands every constructor argument
 * unchanged to the shared base.
 */
package com.we.base.appraise.param;

import com.we.base.appraise.param.base.Appraise;

public class AppraiseAdd extends Appraise
{
    public AppraiseAdd()
    {
    }

    public AppraiseAdd(long objectId, long objectUserId, int objectType, int productType, int weight, int count, String content, long createrId)
    {
        super(objectId, objectUserId, objectType, productType, weight, count, content,createrId);
    }

}
