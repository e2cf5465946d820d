/*
 * Holds an account's generated id and login; persistent tokens point at it through their FK_USER
 * column, which joins on this ID.
 */
package eu.selsaria.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A user account, the owner of persistent tokens, mapped to APP_USER.
 */
@Entity
@Table(name = "APP_USER")
public class User {

    private Long id;
    private String login;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Marked unique for schema generation, so a database built from these mappings rejects a
     * second user with the same login.
     */
    @Column(name = "LOGIN", unique = true)
    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }
}
