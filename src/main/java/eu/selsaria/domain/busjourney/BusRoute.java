/*
 * Holds one TransXChange Service as BusRoutesXMLParser stores it: codes, line name and description
 * as text, the operating period as two dates and the running days as one string; route sections,
 * route links and station links refer back to it.
 */
package eu.selsaria.domain.busjourney;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A bus service imported from a TransXChange file, mapped to BUS_ROUTE.
 */
@Entity
@Table(name = "BUS_ROUTE")
public class BusRoute {

    private Long id;
    /**
     * With privateCode, lineName and description, one of the four values the XML import matches on
     * to find a stored route to update.
     */
    private String serviceCode;
    private String privateCode;
    private String lineName;
    /**
     * Temporal DATE keeps only the day, so any time of day on the Date is dropped when stored.
     */
    private Date startDate;
    /**
     * Read from OperatingPeriod/EndDate; a missing element gives null.
     */
    private Date endDate;
    /**
     * Comma-joined element names from the file's DaysOfWeek block; for <Monday/><Friday/> the
     * parser stores "Monday,Friday", and an empty block gives an empty string.
     */
    private String daysOfWeek;
    private String description;
    /**
     * The TransXChange import passes null for this.
     */
    private String timetablePdfUrl;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Column(name = "SERVICE_CODE")
    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    @Column(name = "PRIVATE_CODE")
    public String getPrivateCode() {
        return privateCode;
    }

    public void setPrivateCode(String privateCode) {
        this.privateCode = privateCode;
    }

    @Column(name = "LINE_NAME")
    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    @Temporal(TemporalType.DATE)
    @Column(name = "START_DATE")
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Temporal(TemporalType.DATE)
    @Column(name = "END_DATE")
    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @Column(name = "DAYS_OF_WEEK")
    public String getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(String daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    @Column(name = "DESCRIPTION")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Column(name = "TIMETABLE_PDF_URL")
    public String getTimetablePdfUrl() {
        return timetablePdfUrl;
    }

    public void setTimetablePdfUrl(String timetablePdfUrl) {
        this.timetablePdfUrl = timetablePdfUrl;
    }
}
