/* Stand-in for the platform's decimal number. */
package nc.vo.pub.lang;

import java.math.BigDecimal;

public class UFDouble implements Comparable<UFDouble> {
	public static final UFDouble ZERO_DBL = new UFDouble(0);

	private final BigDecimal value;

	public UFDouble(String text) {
		this(new BigDecimal(text.trim()));
	}

	public UFDouble(int value) {
		this(BigDecimal.valueOf(value));
	}

	private UFDouble(BigDecimal value) {
		this.value = value;
	}

	public UFDouble sub(UFDouble other) {
		return new UFDouble(value.subtract(other.value));
	}

	public BigDecimal toBigDecimal() {
		return value;
	}

	@Override
	public int compareTo(UFDouble other) {
		return value.compareTo(other.value);
	}

	@Override
	public String toString() {
		return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
	}
}
