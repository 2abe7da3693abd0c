/* Stand-in for the platform's date and time: yyyy-MM-dd HH:mm:ss; a date alone is taken as its midnight. */
package nc.vo.pub.lang;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class UFDateTime {
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private final LocalDateTime time;

	public UFDateTime() {
		time = LocalDateTime.now().withNano(0);
	}

	public UFDateTime(String text) {
		String value = text.trim();
		time = LocalDateTime.parse(value.length() == 10 ? value + " 00:00:00" : value, FORMAT);
	}

	@Override
	public String toString() {
		return time.format(FORMAT);
	}
}
