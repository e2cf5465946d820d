/*
 * Carries a stop's twelve fields between the CSV import, the stations service and its callers;
 * values are set once through a constructor, built either from separate values or from a stored
 * entity. Equality and hashing look only at the id and the ATCO code.
 */
package eu.selsaria.web.rest.dto;

import eu.selsaria.domain.Stations;

import java.util.Objects;

/**
 * A StationsDTO; two of them are equal when they stand for the same stored station.
 */
public class StationsDTO {

    /**
     * Null when the stop is not yet stored; the CSV import fills it from the stored stop so the
     * save becomes an update.
     */
    private Long id;
    private String atcoCode;
    private String naptanCode;
    private String commonName;
    private String street;
    private String nptgLocalityCode;
    private String localityName;
    private String parentLocalityName;
    private String town;
    private String suburb;
    private String longitude;
    private String latitude;

    public StationsDTO(Long id, String atcoCode, String naptanCode, String commonName, String street,
                       String nptgLocalityCode, String localityName, String parentLocalityName, String town,
                       String suburb, String longitude, String latitude) {
        this.id = id;
        this.atcoCode = atcoCode;
        this.naptanCode = naptanCode;
        this.commonName = commonName;
        this.street = street;
        this.nptgLocalityCode = nptgLocalityCode;
        this.localityName = localityName;
        this.parentLocalityName = parentLocalityName;
        this.town = town;
        this.suburb = suburb;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Copies every field of the entity; a null entity throws NullPointerException on the first
     * getter.
     */
    public StationsDTO(Stations stations) {
        this(stations.getId(), stations.getAtcoCode(), stations.getNaptanCode(), stations.getCommonName(),
                stations.getStreet(), stations.getNptgLocalityCode(), stations.getLocalityName(),
                stations.getParentLocalityName(), stations.getTown(), stations.getSuburb(),
                stations.getLongitude(), stations.getLatitude());
    }

    public Long getId() {
        return id;
    }

    public String getAtcoCode() {
        return atcoCode;
    }

    public String getNaptanCode() {
        return naptanCode;
    }

    public String getCommonName() {
        return commonName;
    }

    public String getStreet() {
        return street;
    }

    public String getNptgLocalityCode() {
        return nptgLocalityCode;
    }

    public String getLocalityName() {
        return localityName;
    }

    public String getParentLocalityName() {
        return parentLocalityName;
    }

    public String getTown() {
        return town;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so a subclass instance is never equal to a plain
        // StationsDTO.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StationsDTO that = (StationsDTO) o;
        // The other ten fields are ignored, so two DTOs with the same id and code but different
        // names are equal; two unsaved DTOs, both with a null id and ATCO code X, are equal too.
        return Objects.equals(id, that.id) && Objects.equals(atcoCode, that.atcoCode);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal DTOs give equal hashes in sets and
        // maps.
        return Objects.hash(id, atcoCode);
    }
}
