package com.evvivo.wcbjdcoupon.bean;

/**
 * Answer of checkAddress: address / house_number are "1" when that part of the entered address
 * looks wrong to the server (AddAddressActivity then shows the check dialog), else "0".
 */
public class AddressCheckBean {

    private String address;
    private String house_number;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }
}
