/*
 * Posts budget rows through TestHost to the init and modify budget servlets, then checks the JSON
 * answer and the rows left in tb_cube_ys01. Each request carries one or two rows built from the
 * first row of example/budget.json, with the entity and value replaced. All tests share one
 * database, seeded with the master data. Some tests add organisations of their own, and one test
 * reads E01's current values first, so it does not depend on what an earlier test wrote.
 */
package nc.test;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import nc.bs.tbb.servlet.InitBudgetServlet;
import net.sf.json.JSONObject;

public class BudgetServletTest {
	private static final String INIT = "nc.bs.tbb.servlet.InitBudgetServlet";
	private static final String MODIFY = "nc.bs.tbb.servlet.ModifyBudgetServlet";
	private static final String CUBE = "select value from tb_cube_ys01 where code_entity = ? and code_mvtype = ?";

	/**
	 * The example file is read again on each call, so every row starts from the unchanged sample
	 * and only the two given fields differ.
	 */
	private static JSONObject row(String entity, String value) throws Exception {
		JSONObject row = JSONObject.fromObject(TestHost.example("budget.json")).getJSONArray("result").getJSONObject(0);
		row.put("code_entity", entity);
		row.put("value", value);
		return row;
	}

	private static JSONObject send(String servlet, JSONObject row) throws Exception {
		JSONObject body = new JSONObject();
		// The rows go in as the text of a JSON array under result, not as a nested array; a null
		// row sends "[]", which the servlets refuse as an empty body.
		body.put("result", row == null ? "[]" : "[" + row + "]");
		return JSONObject.fromObject(TestHost.post(servlet, body.toString()));
	}

	private static String rows(String entity) throws Exception {
		// Counts the entity's rows over all measure types, not one cube cell.
		return TestHost.value("select count(*) from tb_cube_ys01 where code_entity = ?", entity);
	}

	@Test
	public void initWritesBudgetTotalAndAvailableThenUpdatesThem() throws Exception {
		JSONObject answer = send(INIT, row("E01", "1000"));
		assertEquals("成功", answer.getString("info"));
		assertEquals("", answer.getString("errMessage"));
		// Each posted row gets its own result text inside the answer's result array.
		assertEquals("费用预算2026年差旅费预算修改成功", answer.getJSONArray("result").getJSONObject(0).getString("result"));
		assertEquals("1000", TestHost.value(CUBE, "E01", "Budget"));
		assertEquals("1000", TestHost.value(CUBE, "E01", "CORPYS0003"));
		// For E01 the available measure is 150 below the budget: 1000 gives 850. The fresh entity
		// E02 below gets its full 300.
		assertEquals("850", TestHost.value(CUBE, "E01", "CORPYS0000"));
		// Five rows exist per entity, and this count stays the same after the second call.
		assertEquals("5", rows("E01"));

		// A second init for the same entity updates the existing rows: 2000 gives an available
		// amount of 1850, still 150 lower, and there are still five rows.
		assertEquals("成功", send(INIT, row("E01", "2000")).getString("info"));
		assertEquals("2000", TestHost.value(CUBE, "E01", "Budget"));
		assertEquals("2000", TestHost.value(CUBE, "E01", "CORPYS0003"));
		assertEquals("1850", TestHost.value(CUBE, "E01", "CORPYS0000"));
		assertEquals("5", rows("E01"));
	}

	@Test
	public void modifyWritesTheRowsOfAnotherEntity() throws Exception {
		// E02 must exist in org_orgs; otherwise the entity lookup fails with the not-found message
		// checked in a later test.
		TestHost.update("insert into org_orgs (pk_org, code) values ('ORG02', 'E02')");
		assertEquals("成功", send(MODIFY, row("E02", "300")).getString("info"));
		assertEquals("300", TestHost.value(CUBE, "E02", "Budget"));
		assertEquals("300", TestHost.value(CUBE, "E02", "CORPYS0003"));
		assertEquals("300", TestHost.value(CUBE, "E02", "CORPYS0000"));
		// The stored pk_entity is the organisation key looked up from the code, ORG02 for E02.
		assertEquals("ORG02", TestHost.value("select pk_entity from tb_cube_ys01 where code_entity = ? and code_mvtype = ?", "E02", "Budget"));
	}

	@Test
	public void emptyFieldsAndEmptyBodyAreRefused() throws Exception {
		JSONObject row = row("E01", "1000");
		// An empty string counts as missing, and the message gives the 1-based body block that
		// holds the field.
		row.put("code_corpYS002", "");
		JSONObject answer = send(INIT, row);
		assertEquals("失败", answer.getString("info"));
		assertEquals("以下字段不可为空：第1块表体：{'code_corpYS002' }", answer.getString("errMessage"));
		// Modify gives the same empty-body refusal as init.
		assertEquals("表体内容不可为空！", send(MODIFY, null).getString("errMessage"));
	}

	@Test
	public void unknownEntityMeasureOrVersionIsNamed() throws Exception {
		// E99 has no org_orgs row, so the entity code itself appears in the message.
		assertEquals("责任主体E99未查到，请检查", send(INIT, row("E99", "1000")).getString("errMessage"));
		JSONObject row = row("E01", "1000");
		row.put("code_measure", "无此项");
		assertEquals("预算编码无此项未查到，请检查", send(MODIFY, row).getString("errMessage"));
		row = row("E01", "1000");
		row.put("code_version", "版本9");
		JSONObject answer = send(INIT, row);
		assertEquals("失败", answer.getString("info"));
		assertEquals("预算版本版本9未查到，请检查", answer.getString("errMessage"));
	}

	@Test
	public void valueBelowUsedHeldAndFrozenIsRefusedAndNothingWritten() throws Exception {
		// The row count and budget are read before the call because other tests may already have
		// changed E01.
		String rows = rows("E01");
		String budget = TestHost.value(CUBE, "E01", "Budget");
		// 179 is below Actual 100 + PreActual 50 + frozen 30
		JSONObject answer = send(MODIFY, row("E01", "179"));
		assertEquals("失败", answer.getString("info"));
		assertEquals("费用预算2026年差旅费可用额度不足，请检查", answer.getString("errMessage"));
		// A refused row writes nothing, so both the count and the budget stay as they were.
		assertEquals(rows, rows("E01"));
		assertEquals(budget, TestHost.value(CUBE, "E01", "Budget"));
	}

	@Test
	public void aLaterRowThatFailsLeavesTheEarlierRowsUnwritten() throws Exception {
		// E05 exists, so the first row is valid on its own. Only the second row fails.
		TestHost.update("insert into org_orgs (pk_org, code) values ('ORG05', 'E05')");
		JSONObject body = new JSONObject();
		body.put("result", "[" + row("E05", "500") + "," + row("E99", "500") + "]");
		// The unknown E99 in the second row fails the request, and the valid E05 row before it is
		// not stored either.
		assertEquals("责任主体E99未查到，请检查", JSONObject.fromObject(TestHost.post(INIT, body.toString())).getString("errMessage"));
		assertEquals("0", rows("E05"));
		body.put("result", "[" + row("E05", "500") + "," + row("E01", "179") + "]");
		// The same holds when the later row fails the available-amount check.
		assertEquals("费用预算2026年差旅费可用额度不足，请检查", JSONObject.fromObject(TestHost.post(MODIFY, body.toString())).getString("errMessage"));
		assertEquals("0", rows("E05"));
	}

	@Test
	public void queryCorpYSGivesTheMeasuresDimensionMapping() throws Exception {
		TestHost.update("insert into org_orgs (pk_org, code) values ('ORG04', 'E04')");
		// An init for E04 runs before the query.
		send(INIT, row("E04", "10"));
		// The list gives each of the four dimensions as a key followed by its code.
		assertEquals(Arrays.asList("DIM1PK", "DIM1", "DIM2PK", "DIM2", "DIM3PK", "DIM3", "DIM4PK", "DIM4"),
				new InitBudgetServlet().QueryCorpYS("YS01", "5001"));
	}
}
