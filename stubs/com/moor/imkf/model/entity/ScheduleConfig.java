/*
 * Stand-in for the 7moor customer-chat SDK (a chat service that cannot run here): a chat schedule
 * (flow) and its entrances. The stand-in service has no schedules; the type is what the app reads.
 */
package com.moor.imkf.model.entity;

import java.util.List;

public class ScheduleConfig {
    private String scheduleId;
    private String processId;
    private EntranceNodeBean entranceNode;

    public String getScheduleId() {
        return scheduleId;
    }

    public String getProcessId() {
        return processId;
    }

    public EntranceNodeBean getEntranceNode() {
        return entranceNode;
    }

    public static class EntranceNodeBean {
        private List<EntrancesBean> entrances;

        public List<EntrancesBean> getEntrances() {
            return entrances;
        }

        public static class EntrancesBean {
            private String processTo;
            private String processType;
            private String _id;

            public String getProcessTo() {
                return processTo;
            }

            public String getProcessType() {
                return processType;
            }

            public String get_id() {
                return _id;
            }
        }
    }
}
