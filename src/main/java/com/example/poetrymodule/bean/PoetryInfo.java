/*
 * Holds one poem record as five mutable fields: a Long entityId plus four strings for dynasty,
 * author, name and text. They are filled either all at once through the five-argument constructor
 * or one by one through setters after the empty constructor. Getters return the stored references
 * as they are, with no checks, so any field may be null.
 */
package com.example.poetrymodule.bean;

public class PoetryInfo {

    /**
     * Boxed Long, so it stays null until set, as it does after the no-argument constructor.
     */
    private Long entityId;

    // 朝代
    private String chaodai;
    // 作者
    private String author;
    // 名字
    private String name_str;
    // 内容
    private String cont;

    public PoetryInfo(Long entityId, String chaodai, String author, String name_str, String cont) {
        this.entityId = entityId;
        this.chaodai = chaodai;
        this.author = author;
        this.name_str = name_str;
        this.cont = cont;
    }

    public String getAuthor() {
        return author;
    }

    public String getChaodai() {
        return chaodai;
    }

    public String getCont() {
        return cont;
    }

    public Long getEntityId() {
        return entityId;
    }

    public String getName_str() {
        return name_str;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setChaodai(String chaodai) {
        this.chaodai = chaodai;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setName_str(String name_str) {
        this.name_str = name_str;
    }

    public PoetryInfo() {
    }
}
