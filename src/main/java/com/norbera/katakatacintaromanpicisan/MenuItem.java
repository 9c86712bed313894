package com.norbera.katakatacintaromanpicisan;

/**
 * One row of the list: a text's id, its judul (title) and its isi (the whole text).
 */
public class MenuItem {
    /**
     * Held as a String, although getAllData reads the id as a long.
     */
    private final String id;
    private final String judul;
    private final String isi;

    public MenuItem(String id, String judul, String isi) {
        this.id = id;
        this.judul = judul;
        this.isi = isi;
    }

    public String getId() {
        return id;
    }

    public String getJudul() {
        return judul;
    }

    public String getIsi() {
        return isi;
    }
}
