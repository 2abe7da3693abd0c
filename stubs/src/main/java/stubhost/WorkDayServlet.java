/*
 * Stand-in for the HR work-day server, which is not here: GET ?begindate=yyyy-MM-dd&enddate=...
 * &pk_psndoc=... answers {"code":"1","msg":"","data":{"workday":"N"}}, N the Monday-to-Friday days
 * of the range, both ends included; a date it cannot read gives code "0" and a msg.
 */
package stubhost;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.alibaba.fastjson.JSONObject;

public class WorkDayServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		JSONObject reply = new JSONObject(true);
		try {
			LocalDate begin = LocalDate.parse(String.valueOf(req.getParameter("begindate")));
			LocalDate end = LocalDate.parse(String.valueOf(req.getParameter("enddate")));
			int workdays = 0;
			for (LocalDate day = begin; !day.isAfter(end); day = day.plusDays(1)) {
				if (day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY) {
					workdays++;
				}
			}
			JSONObject data = new JSONObject();
			data.put("workday", String.valueOf(workdays));
			reply.put("code", "1");
			reply.put("msg", "");
			reply.put("data", data);
		} catch (DateTimeParseException e) {
			reply.put("code", "0");
			reply.put("msg", "日期格式错误:" + e.getParsedString());
		}
		resp.setContentType("application/json;charset=UTF-8");
		resp.getWriter().write(reply.toJSONString());
	}
}
