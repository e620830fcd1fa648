package com.we.base.appraise.service;

import com.we.base.appraise.dto.AppraiseGetAndSendCountDto;
import com.we.base.appraise.dto.AppraiseGetCountDto;
import com.we.base.appraise.dto.AppraiseSendCountDto;

import java.util.List;

/**
 * @Description 送花、收花统计
 */
public interface IAppraiseStatisticsBaseService {

	/**
	* @Description 获取全部用户送花数量
	* @param startDate 开始日期（yyyyMMdd）
	* @param endDate 结束日期（yyyyMMdd）
	* @param platformFlag 是否要将平台数据算入
	 */
	public List<AppraiseSendCountDto> list4SendCount(int startDate, int endDate, boolean platformFlag);

	/**
	* @Description 获取全部对象收花数量
	* @param startDate 开始日期（yyyyMMdd）
	* @param endDate 结束日期（yyyyMMdd）
	* @param platformFlag 是否要将平台数据算入
	 */
	public List<AppraiseGetCountDto> list4GetCount(int startDate, int endDate, boolean platformFlag);

	/**
	* @Description 获取全部用户的被赠花数和送花数
	* @param startDate 开始日期（yyyyMMdd）
	* @param endDate 结束日期（yyyyMMdd）
	* @param objectType 类型
	* @param platformFlag 是否要将平台数据算入
	 */
	public List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int startDate, int endDate, int objectType,
			boolean platformFlag);

	/**
	* @Description 获取用户送花数量
	* @param startDate 开始日期（yyyyMMdd）
	* @param endDate 结束日期（yyyyMMdd）
	* @param userIds 用户id集合
	* @param platformFlag 是否要将平台数据算入
	 */
	public List<AppraiseSendCountDto> list4SendCount(int startDate, int endDate, List<Long> userIds,
			boolean platformFlag);

	/**
	* @Description 获取对象收花数量
	* @param startDate 开始日期（yyyyMMdd）
	* @param endDate 结束日期（yyyyMMdd）
	* @param userIds 用户id集合
	* @param platformFlag 是否要将平台数据算入
	 */
	public List<AppraiseGetCountDto> list4GetCount(int startDate, int endDate, List<Long> userIds,
			boolean platformFlag);

	/**
	* @Description 获取用户的被赠花数和送花数
	* @param startDate 开始日期（yyyyMMdd）
	* @param endDate 结束日期（yyyyMMdd）
	* @param userIds 用户id集合
	* @param objectType 类型
	* @param platformFlag 是否要将平台数据算入
	 */
	public List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int startDate, int endDate, List<Long> userIds,
			int objectType, boolean platformFlag);

	/**
	* @Description 获取用户指定对象送花数量
	* @param startDate 开始日期（yyyyMMdd）
	* @param endDate 结束日期（yyyyMMdd）
	* @param userIds 用户id集合
	* @param objectIds 对象id集合
	* @param platformFlag 是否要将平台数据算入
	 */
	public List<AppraiseSendCountDto> list4SendCount(int startDate, int endDate, List<Long> userIds,
			List<Long> objectIds, boolean platformFlag);

	/**
	* @Description 获取指定对象收花数量
	* @param startDate 开始日期（yyyyMMdd）
	* @param endDate 结束日期（yyyyMMdd）
	* @param userIds 用户id集合
	* @param objectIds 对象id集合
	* @param platformFlag 是否要将平台数据算入
	 */
	public List<AppraiseGetCountDto> list4GetCount(int startDate, int endDate, List<Long> userIds, List<Long> objectIds,
			boolean platformFlag);

	/**
	* @Description 获取指定对象的被赠花数和送花数
	* @param startDate 开始日期（yyyyMMdd）
	* @param endDate 结束日期（yyyyMMdd）
	* @param userIds 用户id集合
	* @param objectIds 对象id集合
	* @param objectType 类型
	* @param platformFlag 是否要将平台数据算入
	 */
	public List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int startDate, int endDate, List<Long> userIds,
			List<Long> objectIds, int objectType, boolean platformFlag);

	/**
	* @Description 获取用户送花数量（不包括平台数据）
	* @param startDate 开始日期（yyyyMMdd）
	* @param endDate 结束日期（yyyyMMdd）
	* @param idList 用户id集合
	* @param objectIds 对象id集合
	 */
	public List<AppraiseSendCountDto> list4SendCount(int startDate, int endDate, List<Long> idList, List<Long> objectIds);

	/**
	* @Description 获取对象收花数量（不包括平台数据）
	* @param startDate 开始日期（yyyyMMdd）
	* @param endDate 结束日期（yyyyMMdd）
	* @param idList 用户id集合
	* @param objectIds 对象id集合
	 */
	public List<AppraiseGetCountDto> list4GetCount(int startDate, int endDate, List<Long> idList, List<Long> objectIds);

	/**
	* @Description 获取用户的被赠花数和送花数（不包括平台数据）
	* @param startDate 开始日期（yyyyMMdd）
	* @param endDate 结束日期（yyyyMMdd）
	* @param idList 用户id集合
	* @param objectIds 对象id集合
	* @param objectType 类型
	 */
	public List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int startDate, int endDate, List<Long> idList,
			List<Long> objectIds, int objectType);

}
