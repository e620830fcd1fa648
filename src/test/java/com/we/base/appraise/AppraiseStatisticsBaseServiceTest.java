/*
 * Tests AppraiseStatisticsBaseService on five rows inserted today into a cleared table. All rows
 * share one create_date, so a range either covers all of them or none. Expected lists are in
 * user_id order and are built with helpers that set only the compared fields.
 */
package com.we.base.appraise;

import com.we.base.appraise.dto.AppraiseGetAndSendCountDto;
import com.we.base.appraise.dto.AppraiseGetCountDto;
import com.we.base.appraise.dto.AppraiseSendCountDto;
import com.we.base.appraise.param.AppraiseAdd;
import com.we.base.appraise.service.IAppraiseStatisticsBaseService;
import com.we.base.appraise.service.impl.AppraiseBaseService;
import com.we.base.appraise.service.impl.AppraiseStatisticsBaseService;
import org.junit.Before;
import org.junit.Test;

import javax.sql.DataSource;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class AppraiseStatisticsBaseServiceTest {

	private IAppraiseStatisticsBaseService service;
	/**
	 * The JVM date must be the same day as the database's CURDATE() when setUp inserts.
	 */
	private final int today = TestDatabase.today();

	@Before
	public void setUp() throws Exception {
		DataSource dataSource = TestDatabase.empty();
		service = new AppraiseStatisticsBaseService(dataSource);
		// 对象100(用户10)、200和300(用户20)、400(平台)
		new AppraiseBaseService(dataSource).add(Arrays.asList(
				new AppraiseAdd(100, 10, 1, 1, 1, 2, null, 1),
				new AppraiseAdd(100, 10, 1, 1, 1, 3, null, 2),
				new AppraiseAdd(200, 20, 2, 1, 1, 5, null, 1),
				new AppraiseAdd(300, 20, 1, 1, 1, 7, null, 10),
				new AppraiseAdd(400, 0, 1, 1, 1, 11, null, 2)));
	}

	@Test
	public void sendCountsGroupByCreator() {
		// Without platform rows: creator 1 has 2 + 5 = 7, creator 2 has 3, and creator 10 has 7.
		// With them, creator 2 gains 11 and reaches 14.
		assertEquals(Arrays.asList(send(1, 7), send(2, 3), send(10, 7)), service.list4SendCount(today, today, false));
		assertEquals(Arrays.asList(send(1, 7), send(2, 14), send(10, 7)), service.list4SendCount(today, today, true));
		assertEquals(Arrays.asList(send(2, 14), send(10, 7)), service.list4SendCount(today, today, Arrays.asList(2L, 10L), true));
		// Object 400 alone leaves only creator 2's platform row, 11.
		assertEquals(Arrays.asList(send(2, 11)), service.list4SendCount(today, today, Arrays.asList(1L, 2L), Arrays.asList(400L), true));
		// The flagless form excludes object 400, leaving object 100's counts 2 and 3.
		assertEquals(Arrays.asList(send(1, 2), send(2, 3)), service.list4SendCount(today, today, Arrays.asList(1L, 2L), Arrays.asList(100L, 400L)));
	}

	@Test
	public void getCountsGroupByObjectUser() {
		// User 10 receives 2 + 3 = 5 and user 20 receives 5 + 7 = 12. The flag adds user 0 with
		// 11.
		assertEquals(Arrays.asList(get(10, 5), get(20, 12)), service.list4GetCount(today, today, false));
		assertEquals(Arrays.asList(get(0, 11), get(10, 5), get(20, 12)), service.list4GetCount(today, today, true));
		assertEquals(Arrays.asList(get(0, 11), get(20, 12)), service.list4GetCount(today, today, Arrays.asList(0L, 20L), true));
		assertEquals(Arrays.asList(get(20, 7)), service.list4GetCount(today, today, Arrays.asList(20L), Arrays.asList(100L, 300L), true));
		// The platform rows are the only match and the flagless form drops them, so the result is
		// empty.
		assertEquals(Collections.emptyList(), service.list4GetCount(today, today, Arrays.asList(0L), Arrays.asList(400L)));
	}

	@Test
	public void getAndSendCountsGiveBothSidesOfEachUser() {
		// Type 1 drops the object 200 row. User 10 both receives 5 and sends 7, and user 20
		// receives only the 7 on object 300.
		assertEquals(Arrays.asList(both(1, 0, 2), both(2, 0, 3), both(10, 5, 7), both(20, 7, 0)),
				service.list4GetAndSendCount(today, today, 1, false));
		assertEquals(Arrays.asList(both(0, 11, 0), both(1, 0, 2), both(2, 0, 14), both(10, 5, 7), both(20, 7, 0)),
				service.list4GetAndSendCount(today, today, 1, true));
		// Only the object 200 row has type 2. It yields a send of 5 for creator 1 and a receipt of
		// 5 for user 20.
		assertEquals(Arrays.asList(both(1, 0, 5), both(20, 5, 0)), service.list4GetAndSendCount(today, today, Arrays.asList(1L, 20L), 2, true));
		assertEquals(Arrays.asList(both(10, 0, 7), both(20, 7, 0)),
				service.list4GetAndSendCount(today, today, Arrays.asList(10L, 20L), Arrays.asList(300L), 1, true));
		assertEquals(Arrays.asList(both(2, 0, 3)), service.list4GetAndSendCount(today, today, Arrays.asList(2L), Arrays.asList(100L, 400L), 1));
	}

	@Test
	public void rowsOutsideTheDatesAreNotCounted() {
		// today + 1 and today - 1 need not be real dates; the comparison is numeric only.
		assertEquals(Collections.emptyList(), service.list4SendCount(today + 1, 99991231, true));
		assertEquals(Collections.emptyList(), service.list4GetCount(0, today - 1, true));
		assertEquals(Collections.emptyList(), service.list4GetAndSendCount(0, today - 1, 1, true));
	}

	/**
	 * Fields not set keep their defaults, so the rest of the row compares as 0.
	 */
	private static AppraiseSendCountDto send(long userId, int sendCount) {
		AppraiseSendCountDto dto = new AppraiseSendCountDto();
		dto.setUserId(userId);
		dto.setSendCount(sendCount);
		return dto;
	}

	private static AppraiseGetCountDto get(long userId, int getCount) {
		AppraiseGetCountDto dto = new AppraiseGetCountDto();
		dto.setUserId(userId);
		dto.setGetCount(getCount);
		return dto;
	}

	private static AppraiseGetAndSendCountDto both(long userId, int getCount, int sendCount) {
		AppraiseGetAndSendCountDto dto = new AppraiseGetAndSendCountDto();
		dto.setUserId(userId);
		dto.setGetCount(getCount);
		dto.setSendCount(sendCount);
		return dto;
	}
}
