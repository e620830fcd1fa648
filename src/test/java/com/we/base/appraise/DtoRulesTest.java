/*
 * Fixes the equality rules of the DTOs and params. Equal field values make equal objects. A
 * get-count and a send-count DTO holding the same numbers are unequal yet share a hash. Get and
 * send counts cannot be swapped. A base Appraise and an AppraiseAdd with the same eight fields are
 * equal in both directions.
 */
package com.we.base.appraise;

import com.we.base.appraise.dto.AppraiseDto;
import com.we.base.appraise.dto.AppraiseGetAndSendCountDto;
import com.we.base.appraise.dto.AppraiseGetCountDto;
import com.we.base.appraise.dto.AppraiseSendCountDto;
import com.we.base.appraise.param.AppraiseAdd;
import com.we.base.appraise.param.base.Appraise;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class DtoRulesTest {

	@Test
	public void valueRulesOfTheComments() {
		AppraiseDto dto = new AppraiseDto();
		AppraiseDto other = new AppraiseDto();
		assertEquals(dto, other);
		other.setId(1);
		assertNotEquals(dto, other);

		AppraiseGetCountDto get = new AppraiseGetCountDto();
		get.setUserId(3);
		get.setGetCount(2);
		AppraiseSendCountDto send = new AppraiseSendCountDto();
		send.setUserId(3);
		send.setSendCount(2);
		assertNotEquals(get, send);
		assertNotEquals(send, get);
		// An exact hash value is expected, so any change to how these DTOs hash fails here.
		assertEquals(3660, get.hashCode());
		assertEquals(get.hashCode(), send.hashCode());

		AppraiseGetAndSendCountDto both = new AppraiseGetAndSendCountDto();
		both.setGetCount(1);
		AppraiseGetAndSendCountDto swapped = new AppraiseGetAndSendCountDto();
		swapped.setSendCount(1);
		assertNotEquals(both, swapped);

		Appraise appraise = new Appraise(1, 2, 3, 4, 5, 6, "c", 7);
		AppraiseAdd add = new AppraiseAdd(1, 2, 3, 4, 5, 6, "c", 7);
		// Equality is checked in both directions because the two objects are of different classes.
		assertEquals(appraise, add);
		assertEquals(add, appraise);
	}
}
