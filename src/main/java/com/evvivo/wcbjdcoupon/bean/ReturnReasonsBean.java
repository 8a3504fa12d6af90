package com.evvivo.wcbjdcoupon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Answer of getRefundType: the after-sales reasons of one type (1 refund only, 2 return and refund).
 */
public class ReturnReasonsBean {

    private int code;
    private String message;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /** One reason: id is sent back as the type, value is the text shown. Parcelable for the dialog's arguments. */
    public static class DataDTO implements Parcelable {
        private String id;
        private String value;

        public DataDTO() {
        }

        protected DataDTO(Parcel in) {
            id = in.readString();
            value = in.readString();
        }

        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel in) {
                return new DataDTO(in);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(value);
        }
    }
}
