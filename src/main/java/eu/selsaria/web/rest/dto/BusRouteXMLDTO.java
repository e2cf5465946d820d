/*
 * Set once through the constructor and read back only through getters, with the same three fields
 * as the BusRouteXML entity.
 */
package eu.selsaria.web.rest.dto;

/**
 * A BusRouteXMLDTO.
 */
public class BusRouteXMLDTO {

    private Long id;
    private String xmlName;
    private String xmlPath;

    public BusRouteXMLDTO(Long id, String xmlName, String xmlPath) {
        this.id = id;
        this.xmlName = xmlName;
        this.xmlPath = xmlPath;
    }

    public Long getId() {
        return id;
    }

    public String getXmlName() {
        return xmlName;
    }

    public String getXmlPath() {
        return xmlPath;
    }
}
