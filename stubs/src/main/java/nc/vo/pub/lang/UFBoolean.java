/* Stand-in for the platform's boolean, stored as Y or N. */
package nc.vo.pub.lang;

public final class UFBoolean {
	public static final UFBoolean FALSE = new UFBoolean(false);

	private final boolean value;

	private UFBoolean(boolean value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value ? "Y" : "N";
	}
}
