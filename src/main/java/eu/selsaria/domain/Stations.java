/*
 * Holds one stop row, written by the CSV import and read back when TransXChange route links look
 * stops up by ATCO code; its annotations sit on the getters, so the provider uses property access.
 */
package eu.selsaria.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A bus stop imported from a NaPTAN stops CSV, mapped to STATIONS.
 */
@Entity
@Table(name = "STATIONS")
public class Stations {

    /**
     * Generated by the persistence provider on first save; the CSV import passes the stored id
     * back in to update a stop rather than add another.
     */
    private Long id;
    /**
     * The key both imports search by: ParseCsv to choose between insert and update,
     * BusRoutesXMLParser to resolve the From and To stop refs of a route link.
     */
    private String atcoCode;
    private String naptanCode;
    /**
     * No column here sets a length, so a generated schema uses the JPA default of 255 characters
     * for each.
     */
    private String commonName;
    private String street;
    private String nptgLocalityCode;
    private String localityName;
    private String parentLocalityName;
    private String town;
    private String suburb;
    /**
     * Kept as the text read from the CSV, with no numeric parsing, so whatever the file holds,
     * including an empty cell, is stored as is.
     */
    private String longitude;
    private String latitude;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Column(name = "ATCO_CODE")
    public String getAtcoCode() {
        return atcoCode;
    }

    public void setAtcoCode(String atcoCode) {
        this.atcoCode = atcoCode;
    }

    @Column(name = "NAPTAN_CODE")
    public String getNaptanCode() {
        return naptanCode;
    }

    public void setNaptanCode(String naptanCode) {
        this.naptanCode = naptanCode;
    }

    @Column(name = "COMMON_NAME")
    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    @Column(name = "STREET")
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @Column(name = "NPTG_LOCALITY_CODE")
    public String getNptgLocalityCode() {
        return nptgLocalityCode;
    }

    public void setNptgLocalityCode(String nptgLocalityCode) {
        this.nptgLocalityCode = nptgLocalityCode;
    }

    @Column(name = "LOCALITY_NAME")
    public String getLocalityName() {
        return localityName;
    }

    public void setLocalityName(String localityName) {
        this.localityName = localityName;
    }

    @Column(name = "PARENT_LOCALITY_NAME")
    public String getParentLocalityName() {
        return parentLocalityName;
    }

    public void setParentLocalityName(String parentLocalityName) {
        this.parentLocalityName = parentLocalityName;
    }

    @Column(name = "TOWN")
    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    @Column(name = "SUBURB")
    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    @Column(name = "LONGITUDE")
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Column(name = "LATITUDE")
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
