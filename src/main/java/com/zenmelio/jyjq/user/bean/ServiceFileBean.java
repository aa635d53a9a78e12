/*
 * Parcelable pair of strings, url and fullurl, for passing between Android components. The only
 * constructor reads from a Parcel, and CREATOR rebuilds instances through it.
 */
package com.zenmelio.jyjq.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceFileBean implements Parcelable {
    private String url,fullurl;

    public ServiceFileBean(Parcel in) {
        // Must read in the same order writeToParcel writes, url first and then fullurl; changing
        // the order on one side only swaps the two values.
        url = in.readString();
        fullurl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fullurl);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public String getFullurl() {
        return fullurl;
    }

    public String getUrl() {
        return url;
    }

    public void setFullurl(String fullurl) {
        this.fullurl = fullurl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static final Creator<ServiceFileBean> CREATOR = new Creator<ServiceFileBean>() {
        @Override
        public ServiceFileBean createFromParcel(Parcel in) {
            return new ServiceFileBean(in);
        }

        @Override
        public ServiceFileBean[] newArray(int size) {
            return new ServiceFileBean[size];
        }
    };
}
