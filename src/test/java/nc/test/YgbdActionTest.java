/*
 * Runs bill type YGBD through the platform's action service, with the actions SAVEBASE, SAVE,
 * UNSAVEBILL, APPROVE and DELETE, and through IBaod_ordersMaintain. It checks th_baod, th_baod_b
 * and approvestatus after each step. saved stores a new bill with one row through SAVEBASE. Later
 * actions take the bill each earlier action returned, so they carry its stored key and code.
 * refused checks that a wrong step throws a BusinessException with the given message and leaves
 * approvestatus unchanged.
 */
package nc.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import nc.bs.framework.common.NCLocator;
import nc.impl.hr.Baod_ordersMaintainImpl;
import nc.itf.hr.IBaod_ordersMaintain;
import nc.itf.uap.pf.IPFBusiAction;
import nc.vo.pub.BusinessException;
import nc.vo.pub.VOStatus;
import nc.vo.pub.pf.BillStatusEnum;
import nc.vo.th.baod.entity.AggBaodVO;
import nc.vo.th.baod.entity.BaodHeaderVO;
import nc.vo.th.baod.entity.BaodItemVO;

public class YgbdActionTest {
	private static final String STATUS = "select approvestatus from th_baod where pk_baod = ?";

	/**
	 * The host is started first so the database exists. The action returns an array, and its first
	 * element is the bill after the action.
	 */
	private static AggBaodVO run(String action, AggBaodVO bill) throws Exception {
		TestHost.url();
		Object result = NCLocator.getInstance().lookup(IPFBusiAction.class).processAction(action, "YGBD", null, bill, null, null);
		return ((AggBaodVO[]) result)[0];
	}

	private static AggBaodVO saved() throws Exception {
		AggBaodVO bill = new AggBaodVO();
		BaodHeaderVO head = new BaodHeaderVO();
		head.setAttributeValue("pk_group", "GRP01");
		head.setAttributeValue("pk_org", "ORG01");
		// The header and the row are both marked NEW so that SAVEBASE inserts them.
		head.setStatus(VOStatus.NEW);
		BaodItemVO row = new BaodItemVO();
		row.setStatus(VOStatus.NEW);
		bill.setParentVO(head);
		bill.setChildrenVO(new BaodItemVO[] { row });
		return run("SAVEBASE", bill);
	}

	private static void refused(String action, AggBaodVO bill, String message) throws Exception {
		// The status is read before the action so it can be compared after the refusal.
		String status = TestHost.value(STATUS, bill.getParentVO().getPrimaryKey());
		try {
			run(action, bill);
			fail(action + " passed");
		} catch (BusinessException e) {
			assertEquals(message, e.getMessage());
		}
		assertEquals(status, TestHost.value(STATUS, bill.getParentVO().getPrimaryKey()));
	}

	@Test
	public void saveBaseInsertsANewBillAndUpdatesAStoredOne() throws Exception {
		AggBaodVO bill = saved();
		String pk = bill.getParentVO().getPrimaryKey();
		String code = (String) bill.getParentVO().getAttributeValue("vbillcode");
		// The code is YGBD, then today's date as yyyyMMdd, then four digits.
		assertTrue(code, code.matches("YGBD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "\\d{4}"));
		assertEquals(code, TestHost.value("select vbillcode from th_baod where pk_baod = ?", pk));
		// A newly saved bill is stored with approvestatus -1.
		assertEquals("-1", TestHost.value(STATUS, pk));
		assertEquals("1", TestHost.value("select count(*) from th_baod_b where pk_baod = ?", pk));

		bill.getParentVO().setAttributeValue("pk_org", "ORG02");
		// Saving the returned bill again updates it: the org changes, the code is kept and there
		// is still one row.
		run("SAVEBASE", bill);
		assertEquals("ORG02", TestHost.value("select pk_org from th_baod where pk_baod = ?", pk));
		assertEquals(code, TestHost.value("select vbillcode from th_baod where pk_baod = ?", pk));
		assertEquals("1", TestHost.value("select count(*) from th_baod_b where pk_baod = ?", pk));
	}

	@Test
	public void saveCommits() throws Exception {
		AggBaodVO bill = run("SAVE", saved());
		// Statuses are compared as text, using each enum value's toString against the stored
		// column.
		assertEquals(BillStatusEnum.COMMIT.value().toString(), TestHost.value(STATUS, bill.getParentVO().getPrimaryKey()));
	}

	@Test
	public void unsaveBillTakesTheCommitBack() throws Exception {
		// UNSAVEBILL sets a committed bill back to FREE.
		AggBaodVO bill = run("UNSAVEBILL", run("SAVE", saved()));
		assertEquals(BillStatusEnum.FREE.value().toString(), TestHost.value(STATUS, bill.getParentVO().getPrimaryKey()));
	}

	@Test
	public void approveApprovesACommittedBill() throws Exception {
		// Approval runs on a committed bill; a free bill is refused further down.
		AggBaodVO bill = run("APPROVE", run("SAVE", saved()));
		assertEquals(BillStatusEnum.APPROVED.value().toString(), TestHost.value(STATUS, bill.getParentVO().getPrimaryKey()));
	}

	@Test
	public void deleteRemovesHeaderAndRows() throws Exception {
		// DELETE of a free bill removes the header and its rows.
		String pk = run("DELETE", saved()).getParentVO().getPrimaryKey();
		assertNull(TestHost.value("select pk_baod from th_baod where pk_baod = ?", pk));
		assertEquals("0", TestHost.value("select count(*) from th_baod_b where pk_baod = ?", pk));
	}

	@Test
	public void serviceQueriesBillsAndStoresUnapprove() throws Exception {
		IBaod_ordersMaintain service = NCLocator.getInstance().lookup(IBaod_ordersMaintain.class);
		assertTrue(service instanceof Baod_ordersMaintainImpl);
		AggBaodVO bill = run("APPROVE", run("SAVE", saved()));
		String code = (String) bill.getParentVO().getAttributeValue("vbillcode");

		// The query takes a lambda that supplies the where clause, here the bill's code.
		AggBaodVO[] found = service.query(() -> "vbillcode = '" + code + "'");
		assertEquals(1, found.length);
		assertEquals(bill.getParentVO().getPrimaryKey(), found[0].getParentVO().getPrimaryKey());
		assertEquals(1, found[0].getChildrenVO().length);

		// The status is set on the found VO, and unapprove stores it as given, so the row
		// afterwards shows COMMIT rather than APPROVED.
		found[0].getParentVO().setAttributeValue("approvestatus", BillStatusEnum.COMMIT.value());
		service.unapprove(found, null);
		assertEquals(BillStatusEnum.COMMIT.value().toString(), TestHost.value(STATUS, bill.getParentVO().getPrimaryKey()));
	}

	@Test
	public void statusRulesRefuseAWrongStep() throws Exception {
		AggBaodVO committed = run("SAVE", saved());
		// A committed bill can be neither committed again nor deleted, and it stays stored.
		refused("SAVE", committed, "单据不是自由态，不能提交");
		refused("DELETE", committed, "单据不是自由态，不能删除");
		assertNotNull(TestHost.value("select pk_baod from th_baod where pk_baod = ?", committed.getParentVO().getPrimaryKey()));
		// A freshly saved, free bill cannot be approved.
		refused("APPROVE", saved(), "单据不是提交态，不能审批");
	}

	@Test
	public void aCodeAnotherBillHoldsIsRefused() throws Exception {
		String code = (String) saved().getParentVO().getAttributeValue("vbillcode");
		AggBaodVO second = new AggBaodVO();
		BaodHeaderVO head = new BaodHeaderVO();
		// The second header carries only the first bill's code. SAVEBASE refuses it with a message
		// naming that code, and only one row holds the code.
		head.setAttributeValue("vbillcode", code);
		second.setParentVO(head);
		try {
			run("SAVEBASE", second);
			fail("duplicate code stored");
		} catch (BusinessException e) {
			assertEquals("单据号" + code + "已存在，请检查", e.getMessage());
		}
		assertEquals("1", TestHost.value("select count(*) from th_baod where vbillcode = ?", code));
	}
}
