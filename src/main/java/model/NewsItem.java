package model;

/** One newspaper or movie site of the Category list: its name and its logo. */
public class NewsItem {
    public String name;
    public int image;
}
