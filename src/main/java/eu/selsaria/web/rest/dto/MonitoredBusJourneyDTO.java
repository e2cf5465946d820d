/*
 * Carries one monitored bus journey (vehicle mode, line, direction, operator and its aimed and
 * expected departure times) as a mutable bean for the REST layer. Each departure time is kept
 * twice: once as a Date, which Jackson writes through JsonDateSerializer, and once as a plain
 * String. The six-argument constructor fills only the Date pair, while the eight-argument one also
 * sets the two strings. Nothing in the class derives one form from the other, so callers must fill
 * and update both when they need both.
 */
package eu.selsaria.web.rest.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import eu.selsaria.domain.util.JsonDateSerializer;

import java.util.Date;

public class MonitoredBusJourneyDTO {

    private String vehicleMode;
    private String lineName;
    private String directionName;
    private String operatorRef;

    /**
     * Jackson writes this field through JsonDateSerializer instead of its default Date handling;
     * the aimedDepTime string below is not computed from it.
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    private Date aimedDepartureTime;

    @JsonSerialize(using = JsonDateSerializer.class)
    private Date expectedDepartureTime;

    /**
     * These string times stay independent of the Date fields, so a setter call on one form leaves
     * the other unchanged.
     */
    private String aimedDepTime;
    private String expDepTime;

    /**
     * Leaves aimedDepTime and expDepTime null. The Date arguments are stored by reference, so a
     * caller who later mutates one of them also changes this DTO.
     */
    public MonitoredBusJourneyDTO(String vehicleMode, String lineName, String directionName, String operatorRef, Date aimedDepartureTime, Date expectedDepartureTime) {
        this.vehicleMode=vehicleMode;
        this.lineName=lineName;
        this.directionName=directionName;
        this.operatorRef=operatorRef;
        this.aimedDepartureTime=aimedDepartureTime;
        this.expectedDepartureTime=expectedDepartureTime;
    }

    /**
     * Same as the six-argument form, but also sets both string times as given, with no check that
     * they match the Dates.
     */
    public MonitoredBusJourneyDTO(String vehicleMode, String lineName, String directionName, String operatorRef, Date aimedDepartureTime, Date expectedDepartureTime, String aimedDepTime, String expDepTime) {
        this.vehicleMode=vehicleMode;
        this.lineName=lineName;
        this.directionName=directionName;
        this.operatorRef=operatorRef;
        this.aimedDepartureTime=aimedDepartureTime;
        this.expectedDepartureTime=expectedDepartureTime;
        this.aimedDepTime=aimedDepTime;
        this.expDepTime=expDepTime;
    }

    public String getVehicleMode() {
        return vehicleMode;
    }

    public void setVehicleMode(String vehicleMode) {
        this.vehicleMode = vehicleMode;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getDirectionName() {
        return directionName;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    public String getOperatorRef() {
        return operatorRef;
    }

    public void setOperatorRef(String operatorRef) {
        this.operatorRef = operatorRef;
    }

    public Date getAimedDepartureTime() {
        return aimedDepartureTime;
    }

    public void setAimedDepartureTime(Date aimedDepartureTime) {
        this.aimedDepartureTime = aimedDepartureTime;
    }

    public Date getExpectedDepartureTime() {
        return expectedDepartureTime;
    }

    public void setExpectedDepartureTime(Date expectedDepartureTime) {
        this.expectedDepartureTime = expectedDepartureTime;
    }

    public String getAimedDepTime() {
        return aimedDepTime;
    }

    public void setAimedDepTime(String aimedDepTime) {
        this.aimedDepTime = aimedDepTime;
    }

    public String getExpDepTime() {
        return expDepTime;
    }

    public void setExpDepTime(String expDepTime) {
        this.expDepTime = expDepTime;
    }

    @Override
    public String toString() {
        // Dates appear here through Date.toString rather than JsonDateSerializer. The trailing
        // newline means that concatenating several results puts each journey on its own line.
        return "MonitoredBusJourneyDTO{" +
                "vehicleMode='" + vehicleMode + '\'' +
                ", lineName='" + lineName + '\'' +
                ", directionName='" + directionName + '\'' +
                ", operatorRef='" + operatorRef + '\'' +
                ", aimedDepartureTime='" + aimedDepartureTime + '\'' +
                ", expectedDepartureTime='" + expectedDepartureTime + '\'' +
                ", aimedDepTime='" + aimedDepTime + '\'' +
                ", expDepTime='" + expDepTime + '\'' +
                "}\n";
    }
}
