/* Stand-in for the platform's bill: one header VO and its body rows. */
package nc.vo.pub;

public abstract class AggregatedValueObject {
	private SuperVO parent;
	private SuperVO[] children;

	public SuperVO getParentVO() {
		return parent;
	}

	public void setParentVO(SuperVO parent) {
		this.parent = parent;
	}

	public SuperVO[] getChildrenVO() {
		return children;
	}

	public void setChildrenVO(SuperVO[] children) {
		this.children = children;
	}
}
