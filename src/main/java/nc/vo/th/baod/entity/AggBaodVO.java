/*
 * Aggregate bill whose parent is a BaodHeaderVO; its parent and child structure comes from
 * AggBaodVOMeta, looked up through BillMetaFactory.
 */
package nc.vo.th.baod.entity;

import nc.vo.annotation.AggVoInfo;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;
import nc.vo.pubapp.pattern.model.meta.entity.bill.BillMetaFactory;
import nc.vo.pubapp.pattern.model.meta.entity.bill.IBillMeta;

@AggVoInfo(parentVO = "nc.vo.th.baod.entity.BaodHeaderVO")
public class AggBaodVO extends AbstractBill {

  @Override
  public IBillMeta getMetaData() {
    IBillMeta billMeta =
        BillMetaFactory.getInstance().getBillMeta(AggBaodVOMeta.class);
    return billMeta;
  }

  @Override
  public BaodHeaderVO getParentVO() {
    // The cast assumes the stored parent is a BaodHeaderVO, so any other parent type throws
    // ClassCastException.
    return (BaodHeaderVO) this.getParent();
  }

}
