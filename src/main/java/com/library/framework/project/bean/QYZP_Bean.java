/*
 * Holds one record of fourteen String and two Long values and lets it travel between Android
 * components as a Parcelable. Setters swap null for an empty string or 0, so a field that has been
 * set reads back non-null, while a field never set stays null. writeToParcel and the Parcel
 * constructor must list the fields in the same order. CREATOR is how the platform rebuilds an
 * instance from that stream.
 */
package com.library.framework.project.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QYZP_Bean implements Parcelable {

    /**
     * Boxed Long. setId stores 0 in place of null, and writeToParcel also writes 0 while it is
     * still null, so a copy rebuilt from a parcel never has a null id.
     */
    private Long id;
    private String aac003;
    private String aac002;
    private String aac006;
    private String aac004;

    private String aac017;
    private String aac011;
    private String aae015;
    private String aae139;
    private String aae006;

    private String aca112;
    /**
     * The second Long field; it gets the same null-to-0 handling as id, both in its setter and
     * when written to a parcel.
     */
    private Long acc217;
    private String awc006;
    private String aae007;
    private String acb214;


    private String awc00b;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        // The int 0 and the Long are promoted to long, so setId(null) stores 0L and setId(7L)
        // stores 7L.
        this.id = (id == null ? 0 : id);
    }

    public String getAac003() {
        return aac003;
    }

    public void setAac003(String aac003) {
        // A null argument becomes "", so after any call to this setter the getter returns a
        // string, never null; the other String setters follow the same rule.
        this.aac003 = (aac003 == null ? "" : aac003);
    }

    public String getAac002() {
        return aac002;
    }

    public void setAac002(String aac002) {
        this.aac002 = (aac002 == null ? "" : aac002);
    }

    public String getAac006() {
        return aac006;
    }

    public void setAac006(String aac006) {
        this.aac006 = (aac006 == null ? "" : aac006);
    }

    public String getAac004() {
        return aac004;
    }

    public void setAac004(String aac004) {
        this.aac004 = (aac004 == null ? "" : aac004);
    }

    public String getAac017() {
        return aac017;
    }

    public void setAac017(String aac017) {
        this.aac017 = (aac017 == null ? "" : aac017);
    }

    public String getAac011() {
        return aac011;
    }

    public void setAac011(String aac011) {
        this.aac011 = (aac011 == null ? "" : aac011);
    }

    public String getAae015() {
        return aae015;
    }

    public void setAae015(String aae015) {
        this.aae015 = (aae015 == null ? "" : aae015);
    }

    public String getAae139() {
        return aae139;
    }

    public void setAae139(String aae139) {
        this.aae139 = (aae139 == null ? "" : aae139);
    }

    public String getAae006() {
        return aae006;
    }

    public void setAae006(String aae006) {
        this.aae006 = (aae006 == null ? "" : aae006);
    }

    public String getAca112() {
        return aca112;
    }

    public void setAca112(String aca112) {
        this.aca112 = (aca112 == null ? "" : aca112);
    }

    public Long getAcc217() {
        return acc217;
    }

    public void setAcc217(Long acc217) {
        this.acc217 = (acc217 == null ? 0 : acc217);
    }

    public String getAwc006() {
        return awc006;
    }

    public void setAwc006(String awc006) {
        this.awc006 = (awc006 == null ? "" : awc006);
    }

    public String getAae007() {
        return aae007;
    }

    public void setAae007(String aae007) {
        this.aae007 = (aae007 == null ? "" : aae007);
    }

    public String getAcb214() {
        return acb214;
    }

    public void setAcb214(String acb214) {
        this.acb214 = (acb214 == null ? "" : acb214);
    }

    public String getAwc00b() {
        return awc00b;
    }

    public void setAwc00b(String awc00b) {
        this.awc00b = (awc00b == null ? "" : awc00b);
    }

    /**
     * Leaves every field null; only the setters or the Parcel constructor fill them.
     */
    public QYZP_Bean() {
        super();
    }

    @Override
    public int describeContents() {
        // 0 means the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, ten strings, acc217 as a long, then four strings. The constructor
        // below reads in exactly this order. A null id is written as 0, like acc217.
        dest.writeLong(getId() == null ? 0 : getId());
        // writeString accepts null, so a String field that was never set is written as null and is
        // read back as null.
        dest.writeString(getAac003());
        dest.writeString(getAac002());
        dest.writeString(getAac006());
        dest.writeString(getAac004());
        dest.writeString(getAac017());
        dest.writeString(getAac011());
        dest.writeString(getAae015());
        dest.writeString(getAae139());
        dest.writeString(getAae006());
        dest.writeString(getAca112());
        dest.writeLong(getAcc217() == null ? 0 : getAcc217());
        dest.writeString(getAwc006());
        dest.writeString(getAae007());
        dest.writeString(getAcb214());
        dest.writeString(getAwc00b());
    }

    /**
     * Assigns straight to the fields and bypasses the setters, so strings read as null stay null,
     * while id and acc217 come back as plain longs and are never null. Reading out of order would
     * shift every later value into the wrong field.
     */
    public QYZP_Bean(Parcel in) {
        super();
        id = in.readLong();
        aac003 = in.readString();
        aac002 = in.readString();
        aac006 = in.readString();
        aac004 = in.readString();
        aac017 = in.readString();
        aac011 = in.readString();
        aae015 = in.readString();
        aae139 = in.readString();
        aae006 = in.readString();
        aca112 = in.readString();
        acc217 = in.readLong();
        awc006 = in.readString();
        aae007 = in.readString();
        acb214 = in.readString();
        awc00b = in.readString();
    }

    /**
     * Parcelable requires this public static field. The platform calls createFromParcel to rebuild
     * an instance and newArray to size arrays, whose slots start null.
     */
    public static final Creator<QYZP_Bean> CREATOR = new Creator<QYZP_Bean>() {
        @Override
        public QYZP_Bean createFromParcel(Parcel parcel) {
            return new QYZP_Bean(parcel);
        }

        @Override
        public QYZP_Bean[] newArray(int i) {
            return new QYZP_Bean[i];
        }
    };
}
