/*
 * Holds one visa record for a person and their employer, and flattens it into an Android Parcel so
 * it can be passed between components. writeToParcel writes every field in a fixed order, with
 * three longs mixed among strings. The Parcel constructor, reached through CREATOR, reads them
 * back in exactly that order. The no-argument constructor plus the setters build instances
 * directly.
 */
package com.library.framework.project.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 专为签证创建的javabean，继承了Parcelable接口是为了使对象实现序列化，方便传递对象
 */
@SuppressLint("ParcelCreator")
public class GRQZ_Bean implements Parcelable{

	private long id;//主键
	private String aab004;// 单位名称
	private String acb21a;//签证类型标识
	private String bcb202;//签证类型
	/**
	 * Primitive longs default to 0 rather than null, so an unset value cannot be told apart from a
	 * real 0 after a round trip.
	 */
	private long acb21r;//单位顺序号
	private String aac011;//国籍
	private long acc217;//批准停留时间
	private String acb214;//签证号
	private String acc214;//申请号
	private String acb228;//发证机关
	private String aae004;//姓名（中文）
	private String aae005;//姓名（外文）
	private String acc20f;//护照号
	private String acb224;//签发日期
	private String aab019;//单位性质
	private String aab022;//行业类别
	private String aab056;//上级主管单位
	private String awb00c;//开始日期
	private String awb00b;//结束日期
	private String aae006;//住址

	
	
	
	//Parcelable添加的方法
	@Override
	public int describeContents() {
		// Returning 0 tells Android the parcel holds no special objects such as file descriptors.
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A Parcel is not self-describing: this write order is the format. For example, acb21r is
		// the fifth value written and must be the fifth value read. Moving a line on one side only
		// makes every later read pick up the wrong value, including reading a string where a long
		// was written.
		dest.writeLong(getId());
		dest.writeString(getAab004());
		
		dest.writeString(getAcb21a());
		dest.writeString(getBcb202());
		dest.writeLong(getAcb21r());
		dest.writeString(getAac011());
		dest.writeLong(getAcc217());
		dest.writeString(getAcb214());
		dest.writeString(getAcc214());
		dest.writeString(getAcb228());
		dest.writeString(getAae004());
		dest.writeString(getAae005());
		dest.writeString(getAcc20f());
		dest.writeString(getAcb224());
		dest.writeString(getAab019());
		dest.writeString(getAab022());
		dest.writeString(getAab056());
		dest.writeString(getAwb00c());
		dest.writeString(getAwb00b());
		dest.writeString(getAae006());
		
	}
	
	//Parcelable添加的方法
	public static final Parcelable.Creator<GRQZ_Bean> CREATOR
    = new Parcelable.Creator<GRQZ_Bean>() {
        public GRQZ_Bean createFromParcel(Parcel in) {
            return new GRQZ_Bean(in);
        }

        public GRQZ_Bean[] newArray(int size) {
            return new GRQZ_Bean[size];
        }
    };
	//Parcelable 添加的方法
	public GRQZ_Bean (Parcel in){
		// Each read must match writeToParcel one for one, in type and in position. Null strings
		// come back as null, because writeString and readString carry null.
		this.setId(in.readLong());
		this.setAab004(in.readString());
		
		this.setAcb21a(in.readString());
		this.setBcb202(in.readString());
		this.setAcb21r(in.readLong());
		this.setAac011(in.readString());
		this.setAcc217(in.readLong());
		this.setAcb214(in.readString());
		this.setAcc214(in.readString());
		this.setAcb228(in.readString());
		this.setAae004(in.readString());
		this.setAae005(in.readString());
		this.setAcc20f(in.readString());
		this.setAcb224(in.readString());
		this.setAab019(in.readString());
		this.setAab022(in.readString());
		this.setAab056(in.readString());
		this.setAwb00c(in.readString());
		this.setAwb00b(in.readString());
		this.setAae006(in.readString());
		
	}	
	//必须提供一个命名为 CREATOR 的静态字段,且不能改变
	public static Creator<GRQZ_Bean> getCreator() {
		return CREATOR;
	}
	public String getAcc20f() {
		return acc20f;
	}

	public void setAcc20f(String acc20f) {
		this.acc20f = acc20f;
	}

	/**
	 * Plain constructor for building a bean field by field through the setters; the longs start at
	 * 0 and the strings at null.
	 */
	public GRQZ_Bean() {
		super();
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getAab004() {
		return aab004;
	}

	public void setAab004(String aab004) {
		this.aab004 = aab004;
	}

	public String getAcb21a() {
		return acb21a;
	}

	public void setAcb21a(String acb21a) {
		this.acb21a = acb21a;
	}

	public long getAcb21r() {
		return acb21r;
	}

	public void setAcb21r(long acb21r) {
		this.acb21r = acb21r;
	}

	public String getBcb202() {
		return bcb202;
	}

	public void setBcb202(String bcb202) {
		this.bcb202 = bcb202;
	}

	public String getAac011() {
		return aac011;
	}

	public void setAac011(String aac011) {
		this.aac011 = aac011;
	}

	public long getAcc217() {
		return acc217;
	}

	public void setAcc217(long acc217) {
		this.acc217 = acc217;
	}

	public String getAcb214() {
		return acb214;
	}

	public void setAcb214(String acb214) {
		this.acb214 = acb214;
	}

	public String getAcc214() {
		return acc214;
	}

	public void setAcc214(String acc214) {
		this.acc214 = acc214;
	}

	public String getAcb228() {
		return acb228;
	}

	public void setAcb228(String acb228) {
		this.acb228 = acb228;
	}

	public String getAae004() {
		return aae004;
	}

	public void setAae004(String aae004) {
		this.aae004 = aae004;
	}

	public String getAae005() {
		return aae005;
	}

	public void setAae005(String aae005) {
		this.aae005 = aae005;
	}
	public String getAcb224() {
		return acb224;
	}

	public void setAcb224(String acb224) {
		this.acb224 = acb224;
	}
	
	
	public String getAab019() {
		return aab019;
	}
	public void setAab019(String aab019) {
		this.aab019 = aab019;
	}
	public String getAab022() {
		return aab022;
	}
	public void setAab022(String aab022) {
		this.aab022 = aab022;
	}
	public String getAab056() {
		return aab056;
	}
	public void setAab056(String aab056) {
		this.aab056 = aab056;
	}
	public String getAwb00c() {
		return awb00c;
	}
	public void setAwb00c(String awb00c) {
		this.awb00c = awb00c;
	}
	public String getAwb00b() {
		return awb00b;
	}
	public void setAwb00b(String awb00b) {
		this.awb00b = awb00b;
	}
	public String getAae006() {
		return aae006;
	}
	public void setAae006(String aae006) {
		this.aae006 = aae006;
	}
	
}
