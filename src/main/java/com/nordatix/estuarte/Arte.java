/*
 * Plain holder for one catalogue work, filled once through the constructor and read through
 * getters. Only the favorite flag can change afterwards, through setFavorite, so a viewer can keep
 * its copy in step with the database. The flag is kept as the raw text and read as a boolean by
 * getFavorite.
 */
package com.nordatix.estuarte;

/**
 * One work of the catalogue, as ArtSqlHelper reads it from a row of the Arte table or the viewers
 * rebuild it from their extras. The favorite flag keeps the column's text, "yes" or "no".
 */
public class Arte {
    private int id;
    private String artist;
    private String artname;
    private String year;
    private String city;
    private String description;
    private String filepath;
    private String preview;
    private String favorite;
    private String medium;
    private String yearpainted;

    /**
     * Ten of the eleven arguments are Strings, so callers must pass them in exactly this order:
     * swapping two compiles and only shows up as wrong text on screen.
     */
    public Arte(int id, String artist, String artname, String year, String city, String description,
                String filepath, String preview, String favorite, String medium, String yearpainted) {
        this.id = id;
        this.artist = artist;
        this.artname = artname;
        this.year = year;
        this.city = city;
        this.description = description;
        this.filepath = filepath;
        this.preview = preview;
        this.favorite = favorite;
        this.medium = medium;
        this.yearpainted = yearpainted;
    }

    public int getId() {
        return this.id;
    }

    public String getArtist() {
        return this.artist;
    }

    public String getArtname() {
        return this.artname;
    }

    public String getYear() {
        return this.year;
    }

    public String getCity() {
        return this.city;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFilepath() {
        return this.filepath;
    }

    public String getPreview() {
        return this.preview;
    }

    /**
     * True for "yes" alone, the only value the favorite queries match.
     */
    public boolean getFavorite() {
        // Calling equals on the literal makes a null flag read as false instead of throwing.
        return "yes".equals(this.favorite);
    }

    /**
     * Takes the "yes" or "no" that the viewers have just written to the database.
     */
    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public String getMedium() {
        return this.medium;
    }

    public String getYearpainted() {
        return this.yearpainted;
    }
}
