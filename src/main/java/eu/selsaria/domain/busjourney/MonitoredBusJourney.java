/*
 * Bean that carries one monitored bus journey: vehicle mode, line, direction, operator and
 * departure times. The aimed and expected departure times are held twice, as Date fields and as
 * separate String fields. Nothing here derives one form from the other, so callers must set both
 * if they need them to match. Jackson writes the two Date fields through JsonDateSerializer. The
 * String fields and all other fields use Jackson's default handling.
 */
package eu.selsaria.domain.busjourney;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import eu.selsaria.domain.util.JsonDateSerializer;

import java.util.Date;

public class MonitoredBusJourney {

    private String vehicleMode;
    private String lineName;
    private String directionName;
    private String operatorRef;
    /**
     * Only the Date fields carry the custom serializer; aimedDepTime and expDepTime are written as
     * plain strings.
     */
    @JsonSerialize(using = JsonDateSerializer.class)
    private Date aimedDepartureTime;
    @JsonSerialize(using = JsonDateSerializer.class)
    private Date expectedDepartureTime;
    
    /**
     * Filled only by the eight-argument constructor or the setters; they stay null otherwise.
     */
    private String aimedDepTime;
    private String expDepTime;

    /**
     * A no-argument constructor lets Jackson and other reflection-based code create an empty
     * instance and fill it through the setters.
     */
    public MonitoredBusJourney() {
    }

    /**
     * Leaves aimedDepTime and expDepTime null, so their JSON values and the toString output show
     * null.
     */
    public MonitoredBusJourney(String vehicleMode, String lineName, String directionName, String operatorRef, Date aimedDepartureTime, Date expectedDepartureTime) {
        this.vehicleMode = vehicleMode;
        this.lineName = lineName;
        this.directionName = directionName;
        this.operatorRef = operatorRef;
        this.aimedDepartureTime = aimedDepartureTime;
        this.expectedDepartureTime = expectedDepartureTime;
    }

    
    /**
     * Stores all eight values as given, with no check that the string times agree with the Date
     * times.
     */
    public MonitoredBusJourney(String vehicleMode, String lineName, String directionName, String operatorRef, Date aimedDepartureTime, Date expectedDepartureTime, String aimedDepTime, String expDepTime) {
        this.vehicleMode = vehicleMode;
        this.lineName = lineName;
        this.directionName = directionName;
        this.operatorRef = operatorRef;
        this.aimedDepartureTime = aimedDepartureTime;
        this.expectedDepartureTime = expectedDepartureTime;
        this.aimedDepTime = aimedDepTime;
        this.expDepTime = expDepTime;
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

    /**
     * The Dates are printed with Date.toString, in the JVM's default time zone, not through
     * JsonDateSerializer; null fields appear as "null".
     */
    @Override
    public String toString() {
        return "MonitoredBusJourney{"
                + "vehicleMode='" + vehicleMode + '\''
                + ", lineName='" + lineName + '\''
                + ", directionName='" + directionName + '\''
                + ", operatorRef='" + operatorRef + '\''
                + ", aimedDepartureTime='" + aimedDepartureTime + '\''
                + ", expectedDepartureTime='" + expectedDepartureTime + '\''
                + ", aimedDepTime='" + aimedDepTime + '\''
                + ", expDepTime='" + expDepTime + '\''
                + '}';
    }
}
