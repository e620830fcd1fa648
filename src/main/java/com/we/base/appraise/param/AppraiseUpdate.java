package com.we.base.appraise.param;

import com.we.base.appraise.param.base.Appraise;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The new values of an appraisal, and the id of the appraisal to change.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppraiseUpdate extends Appraise
{
    // 要更新的评价id
    private long id;

    public AppraiseUpdate()
    {
    }

    public AppraiseUpdate(long id, long objectId, long objectUserId, int objectType, int productType, int weight, int count, String content, long createrId)
    {
        super(objectId, objectUserId, objectType, productType, weight, count, content, createrId);
        this.id = id;
    }

}
