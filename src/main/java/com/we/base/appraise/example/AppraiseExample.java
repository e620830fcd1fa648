/*
 * Runs the appraisal services end to end against a MariaDB. It applies appraise.sql, adds three
 * appraisals through the base service, and reads them back by id, by page and as a flower total.
 * It then prints the three statistics for today. The statistics date is computed in the JVM as a
 * yyyyMMdd int, so it only matches rows whose create_date, set by the database, falls on the same
 * day.
 */
package com.we.base.appraise.example;

import com.we.base.appraise.dto.AppraiseDto;
import com.we.base.appraise.param.AppraiseAdd;
import com.we.base.appraise.service.IAppraiseBaseService;
import com.we.base.appraise.service.IAppraiseStatisticsBaseService;
import com.we.base.appraise.service.impl.AppraiseBaseService;
import com.we.base.appraise.service.impl.AppraiseStatisticsBaseService;
import com.we.core.db.page.Page;
import org.mariadb.jdbc.MariaDbDataSource;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

import javax.sql.DataSource;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/**
 * @Description 示例：在 -Dappraise.jdbc.url（默认本地 MariaDB）上建表、创建两个服务、新增评价并打印查询和当天统计
 */
public class AppraiseExample {

	public static void main(String[] args) throws Exception {
		DataSource dataSource = new MariaDbDataSource(
				System.getProperty("appraise.jdbc.url", "jdbc:mariadb://127.0.0.1:3306/appraise?user=appraise&password=appraise"));
		// The schema script runs before either service is built. Nothing in this method deletes
		// rows, so the totals printed below also include any matching rows left from earlier runs.
		new ResourceDatabasePopulator(new ClassPathResource("appraise.sql")).execute(dataSource);
		IAppraiseBaseService appraiseService = new AppraiseBaseService(dataSource);
		IAppraiseStatisticsBaseService statisticsService = new AppraiseStatisticsBaseService(dataSource);

		// 用户101、102给用户100的对象1000送花，用户100给平台对象9000（无用户）送花
		List<AppraiseDto> added = appraiseService.add(Arrays.asList(
				new AppraiseAdd(1000, 100, 1, 1, 1, 3, "送花", 101),
				new AppraiseAdd(1000, 100, 1, 1, 1, 2, "送花", 102),
				new AppraiseAdd(9000, 0, 1, 1, 1, 1, "点赞", 100)));
		System.out.println("get: " + appraiseService.get(added.get(0).getId()));
		// The offset is (2 - 1) * 2 = 2 over the three new ids in id order, so this page holds
		// only the last of them.
		System.out.println("list, page 2 of size 2: " + appraiseService.list(added.stream().map(AppraiseDto::getId).toList(), new Page(2, 2)));
		// Sums count for object 1000, object type 1, product type 1: the first two rows give 3 + 2
		// = 5, plus any older matching rows.
		System.out.println("getObjectFlowersCount: " + appraiseService.getObjectFlowersCount(1000, 1, 1));

		int today = Integer.parseInt(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
		// true keeps the row on object 9000, whose object_user_id is 0. Here that row adds 1 to
		// the send total of creator 100.
		System.out.println("list4SendCount: " + statisticsService.list4SendCount(today, today, true));
		// false adds object_user_id <> 0, so user 0 (the object 9000 row) gets no entry.
		System.out.println("list4GetCount: " + statisticsService.list4GetCount(today, today, false));
		System.out.println("list4GetAndSendCount: " + statisticsService.list4GetAndSendCount(today, today, 1, true));
	}
}
