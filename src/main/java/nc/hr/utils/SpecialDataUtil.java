/*
 * Static helpers for date ranges and work-day counts. One group walks a date range month by month
 * to build an SQL in-list or a "yyyy-MM" list, or lists the years it spans. The other group calls
 * the endpoint in url over HttpHelper.doGet and parses the reply with fastjson. Two of those calls
 * reject any reply whose code is not "1".
 */
package nc.hr.utils;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import nc.vo.pubapp.pattern.exception.ExceptionUtils;

public class SpecialDataUtil {
	/**
	 * Base endpoint shared by the three work-day methods. Each appends begindate, enddate and
	 * pk_psndoc as query parameters. The setting nc.hr.workday.url points it elsewhere.
	 */
	private static String url = System.getProperty("nc.hr.workday.url", "https://hr-service.example/nc/vacation/workAndLeaveDays");

    /**
     * 生成区间内各月份(yyyyMM)的 in 子句:"Y" 只取2022年的月份,"N" 取其余年份;无月份时填入 '1111'
     */
    public static String getDateIntervalsql(String in2022, Date startDate, Date endDate) {
        Calendar currentCal = Calendar.getInstance();
        currentCal.setTime(startDate);
        StringBuffer sqlin = new StringBuffer();
        sqlin.append(" in (");
        // The range is inclusive. The first pass uses startDate's own day, and later passes use
        // the 1st of each month, keeping startDate's time of day. Example with in2022 "N": start Nov
        // 15 2021, end Feb 10 2022 gives '202111' and '202112'; Jan and Feb 2022 are skipped; Mar
        // 1 2022 stops the loop.
        while (currentCal.getTime().before(endDate) || currentCal.getTime().equals(endDate)) {
            int year = currentCal.get(Calendar.YEAR);
            int month = currentCal.get(Calendar.MONTH) + 1;
            if (in2022.equals("N") && year != 2022) {
                String yearMonthStr = String.format("%04d%02d", year, month);
                sqlin.append("'" + yearMonthStr + "',");
            }
            if (in2022.equals("Y") && year == 2022) {
                String yearMonthStr = String.format("%04d%02d", year, month);
                sqlin.append("'" + yearMonthStr + "',");
            }
            currentCal.add(Calendar.MONTH, 1);
            // The day is reset to 1 after adding a month, so a start on the 31st does not drift to
            // a shorter month's last day.
            currentCal.set(Calendar.DAY_OF_MONTH, 1);
        }
        // If no month was added, whether because in2022 is neither "Y" nor "N", no month matched, or
        // startDate is after endDate, the list would be " in (" and an empty in () is invalid SQL.
        // So '1111' is put there instead; otherwise the trailing comma is dropped.
        if (sqlin.substring(sqlin.length() - 1).equals("(")) {
            sqlin.append("'1111'");
        } else {
            sqlin.deleteCharAt(sqlin.length() - 1);
        }
        sqlin.append(")");
        return sqlin.toString();
    }

    /**
     * 获取时间区间内各月份字符
     */
    public static List<String> getDateInterval(Date startDate, Date endDate) {
        Calendar currentCal = Calendar.getInstance();
        currentCal.setTime(startDate);
        List<String> list = new ArrayList<>();
        // The month walk is the same as in getDateIntervalsql, but every month is kept.
        while (currentCal.getTime().before(endDate) || currentCal.getTime().equals(endDate)) {
            int year = currentCal.get(Calendar.YEAR);
            int month = currentCal.get(Calendar.MONTH) + 1;
            String yearMonthStr = String.format("%04d%02d", year, month);
            // The regex inserts a hyphen after the four-digit year, turning "202111" into
            // "2021-11".
            String formattedStr = yearMonthStr.replaceFirst("^(\\d{4})(\\d{2})", "$1-$2");
            list.add(formattedStr);
            currentCal.add(Calendar.MONTH, 1);
            currentCal.set(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    public static String[] GetYears(Date startDate, Date endDate) {
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        int startYear = startCal.get(Calendar.YEAR);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        int endYear = endCal.get(Calendar.YEAR);
        ArrayList<String> yearList = new ArrayList<>();
        // Gives every year from start to end inclusive as a string. If startDate's year is after
        // endDate's, the array is empty.
        for (int year = startYear; year <= endYear; year++) {
            yearList.add(String.valueOf(year));
        }
        return yearList.toArray(new String[0]);
    }

    /**
     * 获取日期区间中的工作日
     */
    public static JSONObject getWorkDays(String begindate, String enddate, String pk_psndoc) throws Exception {
        HttpHelper jk = new HttpHelper();
        // Each argument must hold at least 10 characters. Only the first 10, the yyyy-MM-dd part,
        // are sent. The reply is returned without checking its code field.
        String talentStr = jk.doGet(url + "?begindate=" + begindate.subSequence(0, 10) + "&enddate=" + enddate.subSequence(0, 10) + "&pk_psndoc=" + pk_psndoc);
        JSONObject talentJsonObject = JSONObject.parseObject(talentStr);
        return talentJsonObject;
    }

    public static JSONObject getWorkDaysn(Date begindate, Date enddate, String pk_psndoc) throws Exception {
        HttpHelper jk = new HttpHelper();
        String talentStr = jk.doGet(url + "?begindate=" + formatDate(begindate) + "&enddate=" + formatDate(enddate) + "&pk_psndoc=" + pk_psndoc);
        JSONObject talentJsonObject = JSONObject.parseObject(talentStr);
        // Any code other than "1", including a missing one, is reported with the reply's msg.
        if (!"1".equals(talentJsonObject.getString("code"))) {
            ExceptionUtils.wrappBusinessException("获取工作天数失败:" + talentJsonObject.get("msg"));
        }
        return talentJsonObject;
    }

    /**
     * 取两个区间交集内的工作日数
     */
    public static String DateIntersection(Date workPeriodStart, Date workPeriodEnd, Date minimumPeriodStart, Date minimumPeriodEnd, String pk_psndoc) throws Exception {
        // 无交集时返回0
        if (minimumPeriodEnd.compareTo(workPeriodStart) == -1 || minimumPeriodStart.compareTo(workPeriodEnd) == 1) {
            return "0";
        }
        // The overlap runs from the later of the two starts to the earlier of the two ends.
        // Example: work Jan 1 to Dec 31 and minimum Mar 1 to the next Feb 28 give Mar 1 to Dec 31.
        Date intersectionStart = minimumPeriodStart.after(workPeriodStart) ? minimumPeriodStart : workPeriodStart;
        Date intersectionEnd = minimumPeriodEnd.before(workPeriodEnd) ? minimumPeriodEnd : workPeriodEnd;
        HttpHelper jk = new HttpHelper();
        String talentStr = jk.doGet(url + "?begindate=" + formatDate(intersectionStart) + "&enddate=" + formatDate(intersectionEnd) + "&pk_psndoc=" + pk_psndoc);
        JSONObject talentJsonObject = JSONObject.parseObject(talentStr);
        if (!"1".equals(talentJsonObject.getString("code"))) {
            ExceptionUtils.wrappBusinessException("获取工作天数失败:" + talentJsonObject.get("msg"));
        }
        // The work-day count is read from data.workday as a string.
        return talentJsonObject.getJSONObject("data").getString("workday");
    }

    private static Date getDate(String dateStr) throws Exception {
        // A new SimpleDateFormat is made on each call because that class is not thread-safe and
        // these methods are static.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.parse(dateStr);
    }

    private static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    private static String formatDates(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }
}
