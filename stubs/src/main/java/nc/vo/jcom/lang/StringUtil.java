/* Stand-in for the platform's string helper. */
package nc.vo.jcom.lang;

public class StringUtil {
	public static boolean isEmptyWithTrim(String text) {
		return text == null || text.trim().isEmpty();
	}
}
