/*
 * Posts payable bills built from example/payable-bill.json to PayableBillImpl through TestHost,
 * then checks the JSON answer, the ap_payablebill header, its ap_payableitem rows and the request
 * logged to the day's org.log. Each test sets a billno of its own, because the database is shared
 * and a bill number already stored is refused. The refusal tests check the error text and also
 * that no header with that billno was stored.
 */
package nc.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class PayableBillImplTest {
	private static final String SERVICE = "nc.bs.arap.impl.PayableBillImpl";

	private static JSONObject bill(String billno) throws Exception {
		JSONObject json = JSON.parseObject(TestHost.example("payable-bill.json"));
		// The billno is the only field changed here. Tests change other fields after this call.
		json.put("billno", billno);
		return json;
	}

	private static JSONObject send(JSONObject bill) throws Exception {
		// Unlike the budget servlets, the service takes the bill JSON itself as the body.
		return JSON.parseObject(TestHost.post(SERVICE, bill.toJSONString()));
	}

	@Test
	public void importStoresHeaderAndRowsAndLogsTheRequest() throws Exception {
		JSONObject answer = send(bill("T-AP-1"));
		assertEquals("成功", answer.getString("info"));
		// On success the result is the stored bill's billno.
		assertEquals("T-AP-1", answer.getString("result"));

		// The header key is found by billno and then used for every later lookup.
		String pk = TestHost.value("select pk_payablebill from ap_payablebill where billno = ?", "T-AP-1");
		assertEquals("SUP01", TestHost.value("select supplier from ap_payablebill where pk_payablebill = ?", pk));
		assertEquals("226", TestHost.value("select money from ap_payablebill where pk_payablebill = ?", pk));
		// objtype comes from the rows' objtype (1), not from the settlement code TT
		assertEquals("1", TestHost.value("select objtype from ap_payablebill where pk_payablebill = ?", pk));
		// With the example's own trade type the business date is 2026-12-01. The next test shows
		// how trade type F1-0xx-01 changes it.
		assertEquals("2026-12-01 00:00:00", TestHost.value("select busidate from ap_payablebill where pk_payablebill = ?", pk));
		// The example bill has two rows, stored with rowno 1 and 2.
		assertEquals("2", TestHost.value("select count(*) from ap_payableitem where pk_payablebill = ?", pk));
		String row1 = "select %s from ap_payableitem where pk_payablebill = ? and rowno = 1";
		assertEquals("SUP01", TestHost.value(String.format(row1, "supplier"), pk));
		assertEquals("PRJ01", TestHost.value(String.format(row1, "project"), pk));
		assertEquals("MAT01", TestHost.value(String.format(row1, "material"), pk));
		// Only row 1 carries the source bill and source row; row 2's top_billid stays null.
		assertEquals("INV01", TestHost.value(String.format(row1, "top_billid"), pk));
		assertEquals("INV01B1", TestHost.value(String.format(row1, "top_itemid"), pk));
		assertNull(TestHost.value("select top_billid from ap_payableitem where pk_payablebill = ? and rowno = 2", pk));

		File log = new File(System.getProperty("nc.home"), "mancLog/" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "/org.log");
		// The whole request JSON is logged, so its billno appears in the day's log file.
		assertTrue(new String(Files.readAllBytes(log.toPath()), "UTF-8").contains("\"billno\":\"T-AP-1\""));
	}

	@Test
	public void tradeTypeF10xx01TakesTheBusinessDateFromBusidate() throws Exception {
		JSONObject bill = bill("T-AP-2");
		bill.put("pk_tradetype", "F1-0xx-01");
		assertEquals("成功", send(bill).getString("info"));
		// For this trade type the date comes from busidate, 2026-12-05, not the default
		// 2026-12-01.
		assertEquals("2026-12-05 00:00:00", TestHost.value("select busidate from ap_payablebill where billno = ?", "T-AP-2"));
	}

	@Test
	public void revisedDepartmentGivesItsLatestVersion() throws Exception {
		// D02 gets two versions. The one with the later vstartdate, DEPT02V2, is expected, not
		// DEPT02V1.
		TestHost.update("insert into org_dept (pk_dept, code, enablestate) values ('DEPT02', 'D02', 2)");
		TestHost.update("insert into org_dept_v (pk_vid, code, enablestate, vstartdate) values ('DEPT02V1', 'D02', 2, '2025-01-01 00:00:00')");
		TestHost.update("insert into org_dept_v (pk_vid, code, enablestate, vstartdate) values ('DEPT02V2', 'D02', 2, '2026-06-01 00:00:00')");
		JSONObject bill = bill("T-AP-6");
		bill.put("pk_deptid", "D02");
		// Both the department and its version are given as the code D02.
		bill.put("pk_deptid_v", "D02");
		assertEquals("成功", send(bill).getString("info"));
		assertEquals("DEPT02V2", TestHost.value("select pk_deptid_v from ap_payablebill where billno = ?", "T-AP-6"));
	}

	@Test
	public void sameBillnoAgainIsRefused() throws Exception {
		// The first send stores the bill, and only the second one is checked.
		send(bill("T-AP-3"));
		JSONObject answer = send(bill("T-AP-3"));
		assertEquals("失败", answer.getString("info"));
		assertEquals("应付单单据号已存在!", answer.getString("errMessage"));
		// The refused duplicate adds no second header.
		assertEquals("1", TestHost.value("select count(*) from ap_payablebill where billno = ?", "T-AP-3"));
	}

	@Test
	public void missingOrEmptyFieldsAreNamed() throws Exception {
		JSONObject bill = bill("T-AP-4");
		// A removed key and an empty value are both reported. Header fields come first, then every
		// body block numbered from 1, with {} for a block that has nothing missing.
		bill.remove("billmaker");
		bill.getJSONArray("childrenVO").getJSONObject(1).put("objtype", "");
		JSONObject answer = send(bill);
		assertEquals("失败", answer.getString("info"));
		String message = answer.getString("errMessage");
		assertTrue(message, message.startsWith("以下字段不可为空：'billmaker'"));
		assertTrue(message, message.contains("第1块表体：{}第2块表体：{'objtype' }"));

		bill = bill("T-AP-4");
		// An empty row list gives the empty-body message, and no header is stored.
		bill.getJSONArray("childrenVO").clear();
		assertEquals("表体内容不可为空！", send(bill).getString("errMessage"));
		assertNull(TestHost.value("select billno from ap_payablebill where billno = ?", "T-AP-4"));
	}

	@Test
	public void unknownCodeIsNamedAndNothingStored() throws Exception {
		JSONObject bill = bill("T-AP-5");
		// An unknown supplier code in one row refuses the whole bill, and the message names the
		// code.
		bill.getJSONArray("childrenVO").getJSONObject(0).put("supplier", "S99");
		JSONObject answer = send(bill);
		assertEquals("失败", answer.getString("info"));
		assertEquals("获取供应商信息失败,未找到与参数S99有关的数据！", answer.getString("errMessage"));
		assertNull(TestHost.value("select billno from ap_payablebill where billno = ?", "T-AP-5"));
	}
}
