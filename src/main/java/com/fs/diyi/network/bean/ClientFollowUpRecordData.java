/*
 * Serializable record of one client follow-up, with phase, type, content, adviser and next planned
 * time, all as plain strings with no logic.
 */
package com.fs.diyi.network.bean;

import java.io.Serializable;

public class ClientFollowUpRecordData implements Serializable {
    public String userId;
    public String fsUserId;
    public String bizPhase;
    public String content;
    public String followType;
    public String createdTime;
    public String adviserEmpId;
    public String adviserEmpName;
    public String bizPhaseName;
    public String followTypeName;
    public String nextPlanningTime;
}
