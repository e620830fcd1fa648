/*
 * Tests AppraiseBaseService on a real MariaDB that TestDatabase.empty() clears before each test,
 * so every test sees only the five setUp rows. Index i of rows follows insert order, and the list
 * and id assertions rely on generated ids rising in that order. The expected values below are
 * worked out from those five rows.
 */
package com.we.base.appraise;

import com.we.base.appraise.dto.AppraiseDto;
import com.we.base.appraise.param.AppraiseAdd;
import com.we.base.appraise.param.AppraiseUpdate;
import com.we.base.appraise.service.IAppraiseBaseService;
import com.we.base.appraise.service.impl.AppraiseBaseService;
import com.we.core.db.page.Page;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AppraiseBaseServiceTest {

	private IAppraiseBaseService service;
	// 对象100(用户10)、200(用户20)；objectType 1、2；productType 1、2；创建者 1、2、3
	private List<AppraiseDto> rows;

	@Before
	public void setUp() throws Exception {
		service = new AppraiseBaseService(TestDatabase.empty());
		// Argument order is objectId, objectUserId, objectType, productType, weight, count,
		// content, createrId.
		rows = service.add(Arrays.asList(
				new AppraiseAdd(100, 10, 1, 1, 1, 2, "a", 1),
				new AppraiseAdd(100, 10, 1, 1, 1, 3, "b", 2),
				new AppraiseAdd(100, 10, 1, 2, 1, 5, "c", 1),
				new AppraiseAdd(200, 20, 1, 1, 1, 7, "d", 1),
				new AppraiseAdd(100, 10, 2, 1, 1, 11, "e", 3)));
	}

	@Test
	public void addReturnsTheStoredRowsInOrder() {
		assertEquals(Arrays.asList("a", "b", "c", "d", "e"), rows.stream().map(AppraiseDto::getContent).collect(Collectors.toList()));
		AppraiseDto added = service.add(new AppraiseAdd(300, 30, 3, 4, 5, 6, "f", 7));
		// New ids are higher than all setUp ids.
		assertTrue(added.getId() > rows.get(4).getId());
		// 八个字段依次相同
		assertEquals(new AppraiseAdd(300, 30, 3, 4, 5, 6, "f", 7).toString().replace("Appraise(", ""),
				added.toString().replace("AppraiseDto(id=" + added.getId() + ", ", ""));
		assertEquals(added, service.get(added.getId()));
		// No row has this id yet, so get returns null rather than throwing.
		assertNull(service.get(added.getId() + 1));
	}

	@Test
	public void updateSetsTheFieldsAndCountsTheRows() {
		long id = rows.get(0).getId();
		assertEquals(1, service.update(new AppraiseUpdate(id, 400, 40, 4, 4, 4, 4, "x", 4)));
		AppraiseDto updated = service.get(id);
		assertEquals(400, updated.getObjectId());
		assertEquals(40, updated.getObjectUserId());
		assertEquals("x", updated.getContent());
		assertEquals(4, updated.getCreaterId());
		// The third id matches no row, so the total is 1 + 1 + 0 = 2.
		assertEquals(2, service.update(Arrays.asList(new AppraiseUpdate(id, 1, 1, 1, 1, 1, 1, "y", 1),
				new AppraiseUpdate(rows.get(1).getId(), 1, 1, 1, 1, 1, 1, "y", 1), new AppraiseUpdate(rows.get(4).getId() + 1, 1, 1, 1, 1, 1, 1, "y", 1))));
		assertEquals("y", service.get(rows.get(1).getId()).getContent());
		assertEquals(0, service.update(new AppraiseUpdate(rows.get(4).getId() + 1, 1, 1, 1, 1, 1, 1, "y", 1)));
	}

	@Test
	public void deleteRemovesByIdAndCountsTheRows() {
		assertEquals(1, service.delete(rows.get(0).getId()));
		assertNull(service.get(rows.get(0).getId()));
		assertEquals(0, service.delete(rows.get(0).getId()));
		// rows[0] is already gone, so only 2 of the 3 ids delete anything.
		assertEquals(2, service.delete(Arrays.asList(rows.get(1).getId(), rows.get(2).getId(), rows.get(0).getId())));
		// Only rows 3 and 4 remain, returned in id order.
		assertEquals(Arrays.asList(rows.get(3), rows.get(4)), service.list(rows.stream().map(AppraiseDto::getId).collect(Collectors.toList()), new Page(1, 10)));
	}

	@Test
	public void listPagesTheGivenIdsInIdOrder() {
		// The ids are given out of order, but the pages follow id order: page 1 holds rows 0 and
		// 2, and page 2 holds rows 3 and 4.
		List<Long> ids = Arrays.asList(rows.get(4).getId(), rows.get(0).getId(), rows.get(2).getId(), rows.get(3).getId());
		assertEquals(Arrays.asList(rows.get(0), rows.get(2)), service.list(ids, new Page(1, 2)));
		assertEquals(Arrays.asList(rows.get(3), rows.get(4)), service.list(ids, new Page(2, 2)));
	}

	@Test
	public void list4SendFlowersGivesTheAppraisalsOfTheUser() {
		// User 10 owns the objects of rows 0, 1, 2 and 4. Page 2 of size 2 skips two and gives
		// rows 2 and 4.
		assertEquals(Arrays.asList(rows.get(0), rows.get(1), rows.get(2), rows.get(4)), service.list4SendFlowers(10, new Page(1, 10)));
		assertEquals(Arrays.asList(rows.get(2), rows.get(4)), service.list4SendFlowers(10, new Page(2, 2)));
	}

	@Test
	public void list4GetFlowersGivesTheAppraisalsOfTheObjectTypeAndAppraiseType() {
		// Row 2 has product type 2 and row 4 has object type 2, so only rows 0 and 1 match.
		assertEquals(Arrays.asList(rows.get(0), rows.get(1)), service.list4GetFlowers(100, 1, 1, new Page(1, 10)));
		assertEquals(Arrays.asList(rows.get(1)), service.list4GetFlowers(100, 1, 1, new Page(2, 1)));
	}

	@Test
	public void flowerCountsSumTheCountOfTheMatchingRows() {
		// 2 + 3 = 5. No matching rows gives 0.
		assertEquals(5, service.getObjectFlowersCount(100, 1, 1));
		assertEquals(0, service.getObjectFlowersCount(300, 1, 1));
		assertEquals(2, service.getFlowersGetCount(Arrays.asList(1L, 3L), 100, 1, 1));
		// Creator 1 on objects 100 and 200, type 1, product 1: 2 + 7 = 9. Row c has product type
		// 2.
		assertEquals(9, service.getFlowersSendCount(Arrays.asList(100L, 200L), 1, 1, 1));
		assertEquals(7, service.getFlowersSendCount(Arrays.asList(200L), 1, 1, 1));
	}

	@Test
	public void isExistAsksWhetherTheUserAppraisedTheObject() {
		// Row e, by creator 3 on object 100, has object type 2.
		assertTrue(service.isExist(3, 100, 2));
		assertFalse(service.isExist(3, 100, 1));
		assertFalse(service.isExist(2, 200, 1));
		// 4294967396 is 2^32 + 100, beyond int range. If the id were cut to 32 bits it would read
		// as 100, and the check on the next assertion would then fail.
		service.add(new AppraiseAdd(4294967396L, 10, 1, 1, 1, 1, "f", 4));
		assertTrue(service.isExist(4, 4294967396L, 1));
		assertFalse(service.isExist(4, 100, 1));
	}
}
