/*
 * Totals the count column per user over a create_date range: received by object_user_id, sent by
 * creater_id, or both. Every public overload ends in count(). The shorter forms pass null for the
 * user and object lists, and the forms without a flag pass false, which excludes platform rows.
 * The send and get forms pass a null objectType, so only the both-sides forms filter on object
 * type. count() applies one WHERE to each side's SELECT and unions the sides, then sums by user
 * and maps each group into the requested DTO.
 */
package com.we.base.appraise.service.impl;

import com.we.base.appraise.dto.AppraiseGetAndSendCountDto;
import com.we.base.appraise.dto.AppraiseGetCountDto;
import com.we.base.appraise.dto.AppraiseSendCountDto;
import com.we.base.appraise.service.IAppraiseStatisticsBaseService;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

import javax.sql.DataSource;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @Description 送花、收花统计的实现，表 appraise。平台数据即 object_user_id 为 0 的评价；
 * 集合参数为 null 时不按其过滤
 */
public class AppraiseStatisticsBaseService implements IAppraiseStatisticsBaseService {

	// 收花：按被评价用户
	private static final String GET = "SELECT object_user_id AS user_id, count AS get_count, 0 AS send_count FROM appraise WHERE ";
	// 送花：按评价创建者
	private static final String SEND = "SELECT creater_id AS user_id, 0 AS get_count, count AS send_count FROM appraise WHERE ";

	private final NamedParameterJdbcTemplate jdbc;

	public AppraiseStatisticsBaseService(DataSource dataSource) {
		this.jdbc = new NamedParameterJdbcTemplate(dataSource);
	}

	/**
	 * A null list means the query does not filter on it.
	 */
	@Override
	public List<AppraiseSendCountDto> list4SendCount(int startDate, int endDate, boolean platformFlag) {
		return list4SendCount(startDate, endDate, null, null, platformFlag);
	}

	@Override
	public List<AppraiseGetCountDto> list4GetCount(int startDate, int endDate, boolean platformFlag) {
		return list4GetCount(startDate, endDate, null, null, platformFlag);
	}

	@Override
	public List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int startDate, int endDate, int objectType, boolean platformFlag) {
		return list4GetAndSendCount(startDate, endDate, null, null, objectType, platformFlag);
	}

	@Override
	public List<AppraiseSendCountDto> list4SendCount(int startDate, int endDate, List<Long> userIds, boolean platformFlag) {
		return list4SendCount(startDate, endDate, userIds, null, platformFlag);
	}

	@Override
	public List<AppraiseGetCountDto> list4GetCount(int startDate, int endDate, List<Long> userIds, boolean platformFlag) {
		return list4GetCount(startDate, endDate, userIds, null, platformFlag);
	}

	@Override
	public List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int startDate, int endDate, List<Long> userIds, int objectType,
			boolean platformFlag) {
		return list4GetAndSendCount(startDate, endDate, userIds, null, objectType, platformFlag);
	}

	@Override
	public List<AppraiseSendCountDto> list4SendCount(int startDate, int endDate, List<Long> userIds, List<Long> objectIds,
			boolean platformFlag) {
		// Only the send side is queried, so every row carries get_count 0.
		return count(AppraiseSendCountDto.class, startDate, endDate, userIds, objectIds, null, platformFlag, SEND);
	}

	@Override
	public List<AppraiseGetCountDto> list4GetCount(int startDate, int endDate, List<Long> userIds, List<Long> objectIds,
			boolean platformFlag) {
		return count(AppraiseGetCountDto.class, startDate, endDate, userIds, objectIds, null, platformFlag, GET);
	}

	@Override
	public List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int startDate, int endDate, List<Long> userIds,
			List<Long> objectIds, int objectType, boolean platformFlag) {
		// Both sides share the same date, platform, object and type filters. A user can therefore
		// appear with receipts, sends or both.
		return count(AppraiseGetAndSendCountDto.class, startDate, endDate, userIds, objectIds, objectType, platformFlag, GET, SEND);
	}

	@Override
	public List<AppraiseSendCountDto> list4SendCount(int startDate, int endDate, List<Long> idList, List<Long> objectIds) {
		// Without a flag, rows on objects whose object_user_id is 0 are left out.
		return list4SendCount(startDate, endDate, idList, objectIds, false);
	}

	@Override
	public List<AppraiseGetCountDto> list4GetCount(int startDate, int endDate, List<Long> idList, List<Long> objectIds) {
		return list4GetCount(startDate, endDate, idList, objectIds, false);
	}

	@Override
	public List<AppraiseGetAndSendCountDto> list4GetAndSendCount(int startDate, int endDate, List<Long> idList,
			List<Long> objectIds, int objectType) {
		return list4GetAndSendCount(startDate, endDate, idList, objectIds, objectType, false);
	}

	// 每个用户一行，按 userId 排序；sides 为收花、送花的记录来源
	private <T> List<T> count(Class<T> type, int startDate, int endDate, List<Long> userIds, List<Long> objectIds,
			Integer objectType, boolean platformFlag, String... sides) {
		// The platform filter applies to both sides. Excluding it also drops platform rows from
		// the creator's send total: in the tests, creator 2 has 3 without them and 3 + 11 = 14
		// with them. Dates compare as plain ints.
		String where = "create_date BETWEEN :startDate AND :endDate" + (platformFlag ? "" : " AND object_user_id <> 0")
				+ (objectIds == null ? "" : " AND object_id IN (:objectIds)") + (objectType == null ? "" : " AND object_type = :objectType");
		// UNION ALL keeps equal rows. UNION would merge, for example, two sends of count 3 by the
		// same user into one row and lose 3. Each side repeats the same named parameters, and each
		// occurrence is bound.
		String rows = Arrays.stream(sides).map(side -> side + where).collect(Collectors.joining(" UNION ALL "));
		// Names absent from the built SQL, such as a null objectType, are bound but unused.
		MapSqlParameterSource params = new MapSqlParameterSource("startDate", startDate).addValue("endDate", endDate)
				.addValue("userIds", userIds).addValue("objectIds", objectIds).addValue("objectType", objectType);
		// The user filter runs after the union, on user_id. For both-sides queries it therefore
		// keeps a user's receipts and sends alike. A new row mapper is built per call because the
		// target type varies.
		return jdbc.query("SELECT user_id, SUM(get_count) AS get_count, SUM(send_count) AS send_count FROM (" + rows + ") t"
				+ (userIds == null ? "" : " WHERE user_id IN (:userIds)") + " GROUP BY user_id ORDER BY user_id",
				params, new BeanPropertyRowMapper<>(type));
	}
}
