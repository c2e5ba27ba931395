package parser;

/** Where the parsers come from; they are listed in ParserRegistry. */
public class ParserFactory {
}
