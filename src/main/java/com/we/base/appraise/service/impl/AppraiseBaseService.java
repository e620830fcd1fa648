/*
 * Writes and reads rows of table appraise through one NamedParameterJdbcTemplate, binding every
 * value by name. An insert lets the database stamp create_date, then reads the row back by its
 * generated key. The list forms of add and update loop over the single forms, one statement per
 * element. Reads are either id-ordered pages built by page() or count totals built by sum(). Both
 * take a constant WHERE fragment and the parameters it names; OBJECT_WHERE is always paired with
 * objectParams, which binds exactly objectId, objectType and appraiseType.
 */
package com.we.base.appraise.service.impl;

import com.we.base.appraise.dto.AppraiseDto;
import com.we.base.appraise.param.AppraiseAdd;
import com.we.base.appraise.param.AppraiseUpdate;
import com.we.base.appraise.service.IAppraiseBaseService;
import com.we.core.db.page.Page;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

import javax.sql.DataSource;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @Description 评价 (点赞、送花)基础接口的实现，表 appraise；appraiseType 即 productType
 */
public class AppraiseBaseService implements IAppraiseBaseService {

	/**
	 * Maps by column name, so object_user_id fills objectUserId. A column with no matching
	 * property is skipped, and a property with no column keeps its default.
	 */
	private static final RowMapper<AppraiseDto> ROW_MAPPER = new BeanPropertyRowMapper<>(AppraiseDto.class);
	// 目标对象、类型、评价类型
	private static final String OBJECT_WHERE = "object_id = :objectId AND object_type = :objectType AND product_type = :appraiseType";

	private final NamedParameterJdbcTemplate jdbc;

	public AppraiseBaseService(DataSource dataSource) {
		this.jdbc = new NamedParameterJdbcTemplate(dataSource);
	}

	@Override
	public AppraiseDto add(AppraiseAdd appraiseAdd) {
		KeyHolder keyHolder = new GeneratedKeyHolder();
		// CURDATE() + 0 为当天 yyyyMMdd
		jdbc.update("INSERT INTO appraise (object_id, object_user_id, object_type, product_type, weight, count, content, creater_id, create_date)"
				+ " VALUES (:objectId, :objectUserId, :objectType, :productType, :weight, :count, :content, :createrId, CURDATE() + 0)",
				new BeanPropertySqlParameterSource(appraiseAdd), keyHolder, new String[] { "id" });
		// Reading the row back returns the values as the database stored them, including
		// create_date. This costs a second query per insert.
		return get(keyHolder.getKey().longValue());
	}

	@Override
	public List<AppraiseDto> add(List<AppraiseAdd> appraiseAddList) {
		// Each element costs one INSERT and one SELECT, in list order. Nothing here groups them
		// into a transaction, so a failure partway leaves the earlier rows inserted. An empty list
		// gives an empty result and no query.
		return appraiseAddList.stream().map(this::add).collect(Collectors.toList());
	}

	@Override
	public int update(AppraiseUpdate appraiseUpdate) {
		// All eight columns are overwritten from the bean, not only the changed ones. The result
		// is the affected row count, 0 for an unknown id.
		return jdbc.update("UPDATE appraise SET object_id = :objectId, object_user_id = :objectUserId, object_type = :objectType,"
				+ " product_type = :productType, weight = :weight, count = :count, content = :content, creater_id = :createrId WHERE id = :id",
				new BeanPropertySqlParameterSource(appraiseUpdate));
	}

	@Override
	public int update(List<AppraiseUpdate> appraiseUpdateList) {
		// Per-row counts are added, so ids that match nothing add 0: three updates with one
		// unknown id return 2.
		return appraiseUpdateList.stream().mapToInt(this::update).sum();
	}

	@Override
	public int delete(long id) {
		return delete(Collections.singletonList(id));
	}

	@Override
	public int delete(List<Long> idList) {
		// The list is expanded into one placeholder per element. The result is the number of rows
		// actually removed, so ids that are already gone add nothing.
		return jdbc.update("DELETE FROM appraise WHERE id IN (:idList)", new MapSqlParameterSource("idList", idList));
	}

	@Override
	public AppraiseDto get(long id) {
		// singleResult gives null when no row matches and throws if more than one does.
		return DataAccessUtils.singleResult(jdbc.query("SELECT * FROM appraise WHERE id = :id", new MapSqlParameterSource("id", id), ROW_MAPPER));
	}

	@Override
	public List<AppraiseDto> list(List<Long> idList, Page page) {
		// The order of idList is ignored; rows come back in id order and are then paged.
		return page("id IN (:idList)", new MapSqlParameterSource("idList", idList), page);
	}

	@Override
	public List<AppraiseDto> list4SendFlowers(long userId, Page page) {
		// Matches on object_user_id, the user who owns the appraised object.
		return page("object_user_id = :userId", new MapSqlParameterSource("userId", userId), page);
	}

	@Override
	public List<AppraiseDto> list4GetFlowers(long objectId, int objectType, int appraiseType, Page page) {
		return page(OBJECT_WHERE, objectParams(objectId, objectType, appraiseType), page);
	}

	@Override
	public int getObjectFlowersCount(long objectId, int objectType, int appraiseType) {
		return sum(OBJECT_WHERE, objectParams(objectId, objectType, appraiseType));
	}

	@Override
	public int getFlowersGetCount(List<Long> idList, long objectId, int objectType, int appraiseType) {
		// Adds a creator filter to the object filter. For example, object 100, type 1, product 1
		// with creators 1 and 3 matches only a count of 2 in the tests, because creator 3's row
		// has object type 2.
		return sum(OBJECT_WHERE + " AND creater_id IN (:idList)", objectParams(objectId, objectType, appraiseType).addValue("idList", idList));
	}

	@Override
	public int getFlowersSendCount(List<Long> idList, long sendUserId, int objectType, int appraiseType) {
		// Here idList holds object ids, and sendUserId is matched against creater_id.
		return sum("object_id IN (:idList) AND creater_id = :sendUserId AND object_type = :objectType AND product_type = :appraiseType",
				new MapSqlParameterSource("idList", idList).addValue("sendUserId", sendUserId).addValue("objectType", objectType)
						.addValue("appraiseType", appraiseType));
	}

	@Override
	public boolean isExist(long userId, long objectId, int objectType) {
		// product_type is not checked, so any appraisal type by the user on the object counts.
		return jdbc.queryForObject("SELECT COUNT(*) FROM appraise WHERE creater_id = :userId AND object_id = :objectId AND object_type = :objectType",
				new MapSqlParameterSource("userId", userId).addValue("objectId", objectId).addValue("objectType", objectType), Integer.class) > 0;
	}

	private static MapSqlParameterSource objectParams(long objectId, int objectType, int appraiseType) {
		return new MapSqlParameterSource("objectId", objectId).addValue("objectType", objectType).addValue("appraiseType", appraiseType);
	}

	// 按 id 排序的第 page 页
	private List<AppraiseDto> page(String where, MapSqlParameterSource params, Page page) {
		// The offset is (currentPage - 1) * pageSize, so currentPage must count from 1: page 2 of
		// size 2 skips 2 rows. This adds limit and offset into the caller's params object.
		params.addValue("limit", page.getPageSize()).addValue("offset", (page.getCurrentPage() - 1) * page.getPageSize());
		// ORDER BY id keeps the rows on each page stable between calls. The where text is spliced
		// into the SQL, so only the fixed fragments of this class are passed in.
		return jdbc.query("SELECT * FROM appraise WHERE " + where + " ORDER BY id LIMIT :limit OFFSET :offset", params, ROW_MAPPER);
	}

	// count 之和，无记录时为 0
	private int sum(String where, MapSqlParameterSource params) {
		return jdbc.queryForObject("SELECT COALESCE(SUM(count), 0) FROM appraise WHERE " + where, params, Integer.class);
	}
}
