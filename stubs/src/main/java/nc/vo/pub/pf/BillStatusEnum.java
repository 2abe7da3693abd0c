/* Stand-in for the platform's approval states of a bill. */
package nc.vo.pub.pf;

public enum BillStatusEnum {
	FREE(-1), APPROVED(1), COMMIT(3);

	private final int value;

	BillStatusEnum(int value) {
		this.value = value;
	}

	public Integer value() {
		return value;
	}
}
