package com.evvivo.wcbjdcoupon.bean.ziying;

/**
 * The user's points balance (getPoints); only the data object is read.
 */
public class PointsBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private int points;

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }
}
