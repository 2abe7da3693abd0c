-- Master data for the README's sample requests (example/*.json), loaded into the database the
-- running host uses with H2's RunScript (README, "Master data").
insert into org_group (pk_group, code, enablestate) values ('GRP01', 'G01', 2);
insert into org_financeorg (pk_financeorg, pk_vid, code) values ('FORG01', 'FORG01V', 'F01');
insert into org_dept (pk_dept, code, enablestate) values ('DEPT01', 'D01', 2);
insert into org_dept_v (pk_vid, code, enablestate, vstartdate) values ('DEPT01V', 'D01', 2, '2026-01-01 00:00:00');
insert into sm_user (cuserid, pk_psndoc, enablestate) values ('USER01', 'PSN01', 2);
insert into bd_supplier (pk_supplier, code, enablestate) values ('SUP01', 'S01', 2);
insert into bd_currtype (pk_currtype, code) values ('CURR01', 'CNY');
insert into bd_busitype (pk_busitype, busicode, validity) values ('BT01', 'AP01', 1);
insert into bd_billtype (pk_billtypeid, pk_billtypecode, pk_group) values ('TT01', 'F1-Cxx-01', 'GRP01');
insert into bd_billtype (pk_billtypeid, pk_billtypecode, pk_group) values ('TT02', 'F1-0xx-01', 'GRP01');
insert into bd_countryzone (pk_country, code) values ('CN01', 'CN');
insert into bd_balatype (pk_balatype, code, enablestate) values ('BAL01', 'TT', 2);
insert into bd_taxcode (pk_taxcode, code, enablestate) values ('TAX01', 'VAT13', 2);
insert into bd_defdoclist (pk_defdoclist, code) values ('DL19', '19');
insert into bd_defdoclist (pk_defdoclist, code) values ('DL88', '88');
insert into bd_defdoclist (pk_defdoclist, code) values ('DL01', '01');
insert into bd_defdoc (pk_defdoc, pk_defdoclist, code, enablestate) values ('DD19Y', 'DL19', 'Y', 2);
insert into bd_defdoc (pk_defdoc, pk_defdoclist, code, enablestate) values ('DD88A', 'DL88', 'A01', 2);
insert into bd_defdoc (pk_defdoc, pk_defdoclist, code, enablestate) values ('DD01C', 'DL01', 'HT001', 2);
insert into bd_bankaccsub (pk_bankaccsub, accnum) values ('BA01', '6222000011112222');
insert into bd_bankaccsub (pk_bankaccsub, accnum) values ('BA02', '6222000033334444');
insert into bd_project (pk_project, project_code, enablestate) values ('PRJ01', 'P01', 2);
insert into bd_material (pk_material, code, enablestate) values ('MAT01', 'M01', 2);
insert into bd_inoutbusiclass (pk_inoutbusiclass, code, name, enablestate) values ('IO01', '5001', '差旅费', 2);
insert into po_invoice (pk_invoice, vbillcode) values ('INV01', 'FP001');
insert into po_invoice_b (pk_invoice_b, pk_invoice, crowno) values ('INV01B1', 'INV01', '10');

-- A cube model YS01 and its cube table, made as the platform makes one per model.
insert into tb_cubedef (objcode, objname) values ('YS01', '费用预算');
insert into org_orgs (pk_org, code) values ('ORG01', 'E01');
insert into tb_version (pk_obj, objcode, objname) values ('VER01', 'V0', '版本0');
create table tb_cube_ys01 (pk_obj varchar2(20) primary key, uniqkey varchar2(20), pk_version varchar2(20),
  code_version varchar2(40), pk_all_curr varchar2(20), code_all_curr varchar2(40), pk_curr varchar2(20),
  code_curr varchar2(40), pk_all_curr_map varchar2(20), code_all_curr_map varchar2(40), pk_aimcurr varchar2(20),
  code_aimcurr varchar2(40), pk_mvtype varchar2(20), code_mvtype varchar2(40), pk_entity varchar2(20),
  code_entity varchar2(40), pk_year varchar2(10), code_year varchar2(10), pk_measure varchar2(20),
  code_measure varchar2(40), pk_all_corpys000 varchar2(20), code_all_corpys000 varchar2(40),
  pk_corpys000 varchar2(20), code_corpys000 varchar2(40), pk_all_corpys001 varchar2(20),
  code_all_corpys001 varchar2(40), pk_corpys001 varchar2(20), code_corpys001 varchar2(40),
  pk_all_corpys002 varchar2(20), code_all_corpys002 varchar2(40), pk_corpys002 varchar2(20),
  code_corpys002 varchar2(40), pk_all_corpys003 varchar2(20), code_all_corpys003 varchar2(40),
  pk_corpys003 varchar2(20), code_corpys003 varchar2(40), pk_all_corpys0004 varchar2(20),
  code_all_corpys0004 varchar2(40), pk_corpys0004 varchar2(20), code_corpys0004 varchar2(40),
  value number(28,8), txtvalue varchar2(200), status2 integer, status3 integer, ts varchar2(19), dr integer);
-- What the entity E01 has used (Actual) and holds (PreActual) of measure 5001 in 2026, version V0.
insert into tb_cube_ys01 (pk_obj, code_entity, pk_year, code_measure, code_version, code_mvtype, value,
  pk_corpys001, code_corpys001, pk_corpys002, code_corpys002, pk_corpys003, code_corpys003, pk_corpys0004, code_corpys0004)
  values ('CUBEACT01', 'E01', '2026', '5001', 'V0', 'Actual', 100, '~', '~', '~', '~', '~', '~', '~', '~');
insert into tb_cube_ys01 (pk_obj, code_entity, pk_year, code_measure, code_version, code_mvtype, value,
  pk_corpys001, code_corpys001, pk_corpys002, code_corpys002, pk_corpys003, code_corpys003, pk_corpys0004, code_corpys0004)
  values ('CUBEPRE01', 'E01', '2026', '5001', 'V0', 'PreActual', 50, '~', '~', '~', '~', '~', '~', '~', '~');
-- The frozen amount of E01, 2026, measure 5001.
insert into v_thape_ys (code_entity, pk_year, yscode, preactual) values ('E01', '2026', '5001', 30);
