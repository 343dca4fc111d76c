#!/usr/bin/env python3
"""Writes the compiler's exclude list in pom.xml from a file of source paths (one a line)."""
import re, sys
paths = sorted({l.strip() for l in open(sys.argv[1]) if l.strip()})
rel = [re.sub(r'^(src/main/java|stubs/java)/', '', p) for p in paths]
body = "".join(f"            <exclude>{r}</exclude>\n" for r in rel)
s = open('pom.xml').read()
s = re.sub(r'(<excludes>\n).*?(          </excludes>)', lambda m: m.group(1) + body + m.group(2), s, flags=re.S)
open('pom.xml', 'w').write(s)
print(len(rel), "excluded")
