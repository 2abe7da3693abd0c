/* Stand-in for the platform's payable bill: a PayableBillVO header with PayableBillItemVO rows. */
package nc.vo.arap.payable;

import nc.vo.pub.AggregatedValueObject;

public class AggPayableBillVO extends AggregatedValueObject {
}
