/*
 * Models a task reply made of an int code, a message and a DataDTO. DataDTO holds a block of draw
 * fields (type, value, unit, title, tip, image and description), plus money, an int rice count and
 * a list of next tasks of unknown element type. Besides the no-argument constructor, DataDTO has a
 * seven-argument constructor that sets only the draw fields, so an instance can be built locally
 * without a server reply.
 */
package com.evvivo.wcbjdcoupon.bean.wode;

import java.util.List;

public class TaskBean {

    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String money;
        private int rice;
        private int drawType;
        private String draw;
        private String drawUnit;
        private String desc;
        private String drawTitle;
        private String drawTip;
        private String drawImg;
        /**
         * Declared as List<?>, so elements come back as Object and must be cast by whoever reads
         * them, and nothing except null can be added through this type.
         */
        private List<?> nextTask;

        /**
         * Needed alongside the seven-argument constructor: declaring that one removes Java's
         * implicit default constructor, and any no-argument creation of DataDTO relies on this
         * one.
         */
        public DataDTO() {
        }

        /**
         * Leaves money, rice and nextTask at their defaults of null, 0 and null, so a DataDTO
         * built here reports getRice() as 0 and getNextTask() as null.
         */
        public DataDTO(int drawType, String draw, String drawUnit, String desc, String drawTitle, String drawTip, String drawImg) {
            this.drawType = drawType;
            this.draw = draw;
            this.drawUnit = drawUnit;
            this.desc = desc;
            this.drawTitle = drawTitle;
            this.drawTip = drawTip;
            this.drawImg = drawImg;
        }

        public int getDrawType() {
            return drawType;
        }

        public void setDrawType(int drawType) {
            this.drawType = drawType;
        }

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDrawUnit() {
            return drawUnit;
        }

        public void setDrawUnit(String drawUnit) {
            this.drawUnit = drawUnit;
        }

        public String getDrawTitle() {
            return drawTitle;
        }

        public void setDrawTitle(String drawTitle) {
            this.drawTitle = drawTitle;
        }

        public String getDrawTip() {
            return drawTip;
        }

        public void setDrawTip(String drawTip) {
            this.drawTip = drawTip;
        }

        public String getDrawImg() {
            return drawImg;
        }

        public void setDrawImg(String drawImg) {
            this.drawImg = drawImg;
        }

        public int getRice() {
            return rice;
        }

        public void setRice(int rice) {
            this.rice = rice;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public List<?> getNextTask() {
            return nextTask;
        }

        public void setNextTask(List<?> nextTask) {
            this.nextTask = nextTask;
        }
    }
}
