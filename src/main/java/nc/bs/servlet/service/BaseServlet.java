/*
 * Base of the HTTP interfaces: reads the request body as UTF-8, answers UTF-8 JSON, and gives the
 * answer object with the keys info, errMessage and result.
 */
package nc.bs.servlet.service;

import java.io.BufferedReader;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

public abstract class BaseServlet {

	/**
	 * 读取请求体，并设置返回为UTF-8的JSON
	 */
	protected String buildJson(HttpServletRequest req, HttpServletResponse resp, String className) throws IOException {
		req.setCharacterEncoding("UTF-8");
		resp.setCharacterEncoding("UTF-8");
		resp.setContentType("application/json;charset=UTF-8");
		StringBuilder body = new StringBuilder();
		BufferedReader reader = req.getReader();
		String line;
		while ((line = reader.readLine()) != null) {
			body.append(line).append('\n');
		}
		return body.toString();
	}

	/**
	 * 返回信息：info 结果，errMessage 错误信息，result 返回内容
	 */
	protected JSONObject formatRSJsonData(String info, String errMessage, Object result) {
		JSONObject json = new JSONObject();
		json.put("info", info);
		json.put("errMessage", errMessage);
		json.put("result", result);
		return json;
	}
}
