package com.we.base.appraise.service;

import com.we.base.appraise.dto.AppraiseDto;
import com.we.base.appraise.param.AppraiseAdd;
import com.we.base.appraise.param.AppraiseUpdate;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * @Description 评价 (点赞、送花)基础接口
 */
public interface IAppraiseBaseService{
	
	/**
	* @Description 新增评价
	 */
	public AppraiseDto add(AppraiseAdd appraiseAdd);
	
	/**
	* @Description 新增评价
	 */
	public List<AppraiseDto> add(List<AppraiseAdd> appraiseAddList);
	
	/**
	* @Description 更新评价
	 */
	public int update(AppraiseUpdate appraiseUpdate);
	
	/**
	* @Description 更新评价
	 */
	public int update(List<AppraiseUpdate> appraiseUpdateList);
	
	/**
	* @Description 删除评价
	 */
	public int delete(long id);
	
	/**
	* @Description 删除评价
	 */
	public int delete(List<Long> idList);
	
	/**
	* @Description 查询评价
	 */
	public AppraiseDto get(long id);
	
	/**
	* @Description 查询评价列表
	 */
	public List<AppraiseDto> list(List<Long> idList, Page page);
	
	/**
	* @Description 查询源评价用户列表
	* @param userId 目标评价用户
	* @param page 分页
	 */
	public List<AppraiseDto> list4SendFlowers(long userId, Page page);
	
	/**
	* @Description 查询目标评价用户列表
	* @param objectId 目标对象id
	* @param objectType 目标对象类型
	* @param appraiseType 评价类型
	* @param page 分页
	 */
	public List<AppraiseDto> list4GetFlowers(long objectId, int objectType, int appraiseType, Page page);
	
	/**
	* @Description 目标对象被赠花的数量
	* @param objectId 目标对象id
	* @param objectType 目标对象类型
	* @param appraiseType 评价类型
	 */
	public int getObjectFlowersCount(long objectId, int objectType, int appraiseType);
	
	/**
	* @Description 根据目标id获取对应用户被赠花数量
	* @param idList 目标赠花用户id
	* @param objectId 目标对象id
	* @param objectType 目标对象类型
	* @param appraiseType 评价类型
	 */
	public int getFlowersGetCount(List<Long> idList, long objectId, int objectType, int appraiseType);
	
	/**
	* @Description 根据目标id获取目标对象赠与数量
	* @param idList 目标对象id
	* @param sendUserId 用户id
	* @param objectType 目标对象类型
	* @param appraiseType 评价类型
	 */
	public int getFlowersSendCount(List<Long> idList, long sendUserId, int objectType, int appraiseType);
	
	/**
	* @Description 此对象或者用户是否有此评价
	* @param userId 用户id
	* @param objectId 目标对象id
	* @param objectType 目标对象类型
	 */
	public boolean isExist(long userId, long objectId, int objectType);
	
}
