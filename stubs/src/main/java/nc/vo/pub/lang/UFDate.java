/* Stand-in for the platform's date: reads yyyy-MM-dd (a time after it is dropped) and prints yyyy-MM-dd HH:mm:ss. */
package nc.vo.pub.lang;

import java.time.LocalDate;

public class UFDate {
	private final LocalDate date;

	public UFDate(String text) {
		date = LocalDate.parse(text.trim().substring(0, 10));
	}

	@Override
	public String toString() {
		return date + " 00:00:00";
	}
}
