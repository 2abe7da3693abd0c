/*
 * Appends timestamped text lines to a per-day log file under the NC home directory. The info
 * method gets the path from getLogFile, which creates the day's folder and file when they are
 * missing. It then opens the file in append mode and writes one entry. Both date formats are
 * static and shared by every call, so info lets one thread in at a time.
 */
package nc.log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import nc.bs.framework.common.RuntimeEnv;

import org.apache.log4j.Logger;

public class NcLog {

	private final static Logger logger = Logger.getLogger(NcLog.class);

	private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	private static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd");

	/*
	 * 记录日志，每条前加当前时间，写入当天的日志文件
	 */
	public static synchronized void info(String message) {
		String logFilePath = getLogFile();
		File file = new File(logFilePath);
		BufferedWriter writer = null;
		try {
			writer = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(file, true)));
			message = dateTimeFormat.format(new Date()) + " " + message + "\r\n";
			writer.write(message + "\r\n");
			writer.flush();
		} catch (Exception ex) {
		} finally {
			if (writer != null)
				try {
					writer.close();
				} catch (IOException ioexception) {
				}
		}
	}

	/*
	 * 获取log文件
	 */
	private static String getLogFile() {
		// 根据日期获取日志目录
		String destFileFolder = RuntimeEnv.getInstance().getNCHome()
				+ File.separator + "mancLog" + File.separator
				+ dateFormat.format(new Date());
		// 日志路径信息
		String destFilePath = destFileFolder + File.separator + "org.log";
		File destFolder = new File(destFileFolder);
		if (!destFolder.exists()) {
			destFolder.mkdirs();
		}
		File destFile = new File(destFilePath);
		if (!destFile.exists()) {
			try {
				destFile.createNewFile();
			} catch (Exception e) {
				// If creation fails, the error goes to log4j and the path is still returned.
				// Opening the stream then gets another chance to create the file.
				logger.info(e);
			}
		}

		return destFilePath;
	}

}
