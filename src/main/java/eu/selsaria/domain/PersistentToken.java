/*
 * The mapping annotations sit on the getters, so JPA reads and writes each column through these
 * accessors rather than the fields; the user link is many-to-one, so one user may own several
 * tokens.
 */
package eu.selsaria.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Type;
import org.joda.time.LocalDate;

/**
 * A remember-me token of a user, keyed by its series, mapped to PERSISTENT_TOKEN.
 */
@Entity
@Table(name = "PERSISTENT_TOKEN")
public class PersistentToken {

    private String series;
    private User user;
    private LocalDate tokenDate;

    /**
     * The series is the primary key and has no generator, so the caller must set it before saving.
     */
    @Id
    @Column(name = "SERIES")
    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    /**
     * Stores the user's ID in FK_USER.
     */
    @ManyToOne
    @JoinColumn(name = "FK_USER", referencedColumnName = "ID")
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Stored as a date column, so findByTokenDateBefore compares days.
     */
    @Type(type = "org.jadira.usertype.dateandtime.joda.PersistentLocalDate")
    @Column(name = "TOKEN_DATE")
    public LocalDate getTokenDate() {
        return tokenDate;
    }

    public void setTokenDate(LocalDate tokenDate) {
        this.tokenDate = tokenDate;
    }
}
