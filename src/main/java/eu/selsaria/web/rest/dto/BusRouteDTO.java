/*
 * Carries a bus route's fields into BusRouteService.save, set once through the constructor and
 * read through getters only.
 */
package eu.selsaria.web.rest.dto;

import java.util.Date;

/**
 * A BusRouteDTO.
 */
public class BusRouteDTO {

    /**
     * Null asks for a new row; the XML import passes a stored route's id here to update that
     * route.
     */
    private Long id;
    private String serviceCode;
    private String privateCode;
    private String lineName;
    /**
     * Holds the parsed start day, or null when the file had none.
     */
    private Date startDate;
    private Date endDate;
    /**
     * A comma-separated list of day names, or an empty string when none were given.
     */
    private String daysOfWeek;
    private String description;
    /**
     * The XML import passes null.
     */
    private String timetablePdfUrl;

    public BusRouteDTO(Long id, String serviceCode, String privateCode, String lineName, Date startDate, Date endDate,
                       String daysOfWeek, String description, String timetablePdfUrl) {
        this.id = id;
        this.serviceCode = serviceCode;
        this.privateCode = privateCode;
        this.lineName = lineName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.daysOfWeek = daysOfWeek;
        this.description = description;
        this.timetablePdfUrl = timetablePdfUrl;
    }

    public Long getId() {
        return id;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getPrivateCode() {
        return privateCode;
    }

    public String getLineName() {
        return lineName;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getDaysOfWeek() {
        return daysOfWeek;
    }

    public String getDescription() {
        return description;
    }

    public String getTimetablePdfUrl() {
        return timetablePdfUrl;
    }
}
