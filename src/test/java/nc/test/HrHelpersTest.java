/*
 * Tests the HR helpers: SpecialDataUtil's month and year lists for a date range, its work-day
 * queries to the HR server that the host serves, DataSourceUtil's choice of data source from the
 * business centres, and NcLog's daily log file. The work-day tests compare the server's workday
 * counts, and a year-10000 date makes the server refuse the request, so the failure path is
 * exercised. The data-source test changes a system setting and clears it afterwards.
 */
package nc.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.hr.utils.SpecialDataUtil;
import nc.log.NcLog;
import nc.pub.util.DataSourceUtil;

public class HrHelpersTest {
	/**
	 * A date in year 10000 formats as 10000-01-01; the HR server refuses it, and the helpers turn
	 * that refusal into an exception with the fixed message below.
	 */
	private static final Date UNREADABLE = new GregorianCalendar(10000, 0, 1).getTime();

	@BeforeClass
	public static void hrServer() throws Exception {
		// the host points nc.hr.workday.url at its stand-in before SpecialDataUtil reads it
		TestHost.url();
	}

	private static Date day(String text) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd").parse(text);
	}

	/**
	 * fail throws an AssertionError, which is an Error and not an Exception, so the catch cannot
	 * swallow it when no exception is thrown.
	 */
	private static void refusedWithMsg(Callable<?> call) {
		try {
			call.call();
			fail("a reply with code 0 passed");
		} catch (Exception e) {
			assertEquals("获取工作天数失败:日期格式错误:10000-01-01", e.getMessage());
		}
	}

	@Test
	public void monthsAndYearsOfARange() throws Exception {
		// N lists the yyyyMM months of the range that fall before its end year, and Y lists those
		// inside the end year. For a range within one year, N finds none and the clause is in
		// ('1111').
		assertEquals(" in ('202111','202112')", SpecialDataUtil.getDateIntervalsql("N", day("2021-11-15"), day("2022-02-10")));
		assertEquals(" in ('202201','202202')", SpecialDataUtil.getDateIntervalsql("Y", day("2021-11-15"), day("2022-02-10")));
		assertEquals(" in ('1111')", SpecialDataUtil.getDateIntervalsql("N", day("2022-03-01"), day("2022-05-01")));
		// Every month from the start month to the end month is included, both ends inclusive, in
		// yyyy-MM form.
		assertEquals(Arrays.asList("2021-11", "2021-12", "2022-01", "2022-02"),
				SpecialDataUtil.getDateInterval(day("2021-11-15"), day("2022-02-10")));
		assertArrayEquals(new String[] { "2021", "2022" }, SpecialDataUtil.GetYears(day("2021-11-15"), day("2022-02-10")));
		// A start after the end gives an empty array, not an error.
		assertArrayEquals(new String[0], SpecialDataUtil.GetYears(day("2023-01-01"), day("2022-02-10")));
	}

	@Test
	public void workDaysComeFromTheHrServer() throws Exception {
		// getWorkDays takes date-time text and getWorkDaysn takes Date values. Both return the
		// server's JSON, with the count under data.workday.
		assertEquals("5", SpecialDataUtil.getWorkDays("2026-12-14 08:00:00", "2026-12-20 18:00:00", "PSN01")
				.getJSONObject("data").getString("workday"));
		// Adding Monday 21 December to the range raises the count from 5 to 6.
		assertEquals("6", SpecialDataUtil.getWorkDaysn(day("2026-12-14"), day("2026-12-21"), "PSN01")
				.getJSONObject("data").getString("workday"));
		refusedWithMsg(() -> SpecialDataUtil.getWorkDaysn(day("2026-12-14"), UNREADABLE, "PSN01"));
	}

	@Test
	public void dateIntersectionCountsTheOverlapOnly() throws Exception {
		// The periods overlap from 14 to 31 December, and the server counts 14 work days in that
		// overlap.
		assertEquals("14", SpecialDataUtil.DateIntersection(day("2026-12-01"), day("2026-12-31"), day("2026-12-14"),
				day("2027-01-10"), "PSN01"));
		// Periods that do not overlap give "0".
		assertEquals("0", SpecialDataUtil.DateIntersection(day("2026-12-01"), day("2026-12-31"), day("2026-11-01"),
				day("2026-11-30"), "PSN01"));
		// a minimum period that starts after the work period ends asks nothing of the server, which would refuse this date
		assertEquals("0", SpecialDataUtil.DateIntersection(day("2026-12-01"), day("2026-12-31"), UNREADABLE, UNREADABLE, "PSN01"));
		// Here the overlap needs the unreadable end date, so the server is asked, and its refusal
		// comes back as the exception.
		refusedWithMsg(() -> SpecialDataUtil.DateIntersection(day("2026-12-01"), UNREADABLE, day("2026-12-14"),
				UNREADABLE, "PSN01"));
	}

	@Test
	public void dataSourceIsTheFirstBusinessCentresOrLeftAsItWas() throws Exception {
		try {
			// With a comma list of centres, the first one, DS_A, becomes the user data source.
			System.setProperty("nc.busicenters", "DS_A,DS_B");
			DataSourceUtil.setDataSource();
			assertEquals("DS_A", InvocationInfoProxy.getInstance().getUserDataSource());
			// With no centres, the data source set just before, KEPT, is left as it was.
			System.setProperty("nc.busicenters", "");
			InvocationInfoProxy.getInstance().setUserDataSource("KEPT");
			DataSourceUtil.setDataSource();
			assertEquals("KEPT", InvocationInfoProxy.getInstance().getUserDataSource());
		} finally {
			// The setting is cleared so that later tests see no centres.
			System.clearProperty("nc.busicenters");
		}
	}

	@Test
	public void ncLogAppendsATimeStampedLineToTodaysFile() throws Exception {
		File folder = new File(System.getProperty("nc.home"), "mancLog/" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		File log = new File(folder, "org.log");
		// The log file is deleted first so it holds only this test's lines. File.delete removes
		// the folder only if it is empty.
		log.delete();
		folder.delete();
		NcLog.info("first");
		NcLog.info("second");
		String text = new String(Files.readAllBytes(log.toPath()), "UTF-8");
		// Each call appends its own entry in call order: the time stamp, a space, the message,
		// then two CRLF pairs.
		assertTrue(text, text.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d first\r\n\r\n\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d second\r\n\r\n"));
	}
}
