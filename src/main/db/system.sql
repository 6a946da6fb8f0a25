-- 系统数据库 system.db 的建表与初始数据（python3 的 sqlite3 执行本文件生成 assets/system.db）
-- 数据字典：typecode 1 学历、2 月薪、3 工作年限、4 性别、6 婚姻状况、7 食宿；namecode 与服务器代码一致
CREATE TABLE t_dictionary (name TEXT, namecode TEXT, typecode TEXT);
INSERT INTO t_dictionary VALUES ('研究生及以上', '10', '1');
INSERT INTO t_dictionary VALUES ('博士研究生', '11', '1');
INSERT INTO t_dictionary VALUES ('硕士研究生', '14', '1');
INSERT INTO t_dictionary VALUES ('大学本科', '21', '1');
INSERT INTO t_dictionary VALUES ('大学专科', '31', '1');
INSERT INTO t_dictionary VALUES ('中专技校', '40', '1');
INSERT INTO t_dictionary VALUES ('中等专科', '41', '1');
INSERT INTO t_dictionary VALUES ('技工学校', '44', '1');
INSERT INTO t_dictionary VALUES ('普通高中', '61', '1');
INSERT INTO t_dictionary VALUES ('初中及以下', '70', '1');
INSERT INTO t_dictionary VALUES ('初级中学', '71', '1');
INSERT INTO t_dictionary VALUES ('小学', '81', '1');
INSERT INTO t_dictionary VALUES ('其他', '90', '1');
INSERT INTO t_dictionary VALUES ('0-999元', '1', '2');
INSERT INTO t_dictionary VALUES ('1000-1999元', '2', '2');
INSERT INTO t_dictionary VALUES ('2000-2999元', '3', '2');
INSERT INTO t_dictionary VALUES ('3000-3999元', '4', '2');
INSERT INTO t_dictionary VALUES ('4000-4999元', '5', '2');
INSERT INTO t_dictionary VALUES ('5000-6999元', '6', '2');
INSERT INTO t_dictionary VALUES ('7000-9999元', '7', '2');
INSERT INTO t_dictionary VALUES ('1万元以上', '8', '2');
INSERT INTO t_dictionary VALUES ('面议', '9', '2');
INSERT INTO t_dictionary VALUES ('1年以上', '1', '3');
INSERT INTO t_dictionary VALUES ('2年以上', '2', '3');
INSERT INTO t_dictionary VALUES ('3年以上', '3', '3');
INSERT INTO t_dictionary VALUES ('5年以上', '5', '3');
INSERT INTO t_dictionary VALUES ('8年以上', '8', '3');
INSERT INTO t_dictionary VALUES ('10年以上', '10', '3');
INSERT INTO t_dictionary VALUES ('不限', '0', '3');
INSERT INTO t_dictionary VALUES ('男', '1', '4');
INSERT INTO t_dictionary VALUES ('女', '2', '4');
INSERT INTO t_dictionary VALUES ('未婚', '1', '6');
INSERT INTO t_dictionary VALUES ('已婚', '2', '6');
INSERT INTO t_dictionary VALUES ('丧偶', '3', '6');
INSERT INTO t_dictionary VALUES ('离婚', '4', '6');
INSERT INTO t_dictionary VALUES ('提供食宿', '1', '7');
INSERT INTO t_dictionary VALUES ('提供住宿', '2', '7');
INSERT INTO t_dictionary VALUES ('提供伙食', '3', '7');
INSERT INTO t_dictionary VALUES ('不提供食宿', '4', '7');
-- 用户信息：只有 id 为 1 的一行，登录后写入姓名、密码、身份证号，loginflag 1 为记住登录
CREATE TABLE t_userinformation (id TEXT PRIMARY KEY, name TEXT, password TEXT, sfzh TEXT, loginflag TEXT, version TEXT);
INSERT INTO t_userinformation VALUES ('1', '', '', '', '0', '1');
-- 轮播图片：图片下载服务记录已下载的图片
CREATE TABLE t_imagemanage (id INTEGER PRIMARY KEY, filename TEXT, localpath TEXT, remotepath TEXT, modifytime TEXT);
